/*
 * Draws a horizontal audio trim bar: a background, time labels, a coloured band with a waveform
 * image, a playhead line, shaded areas outside two draggable thumbs, and the playhead's time below
 * the band. onSizeChanged builds the background rect, and setAudioPath reads the clip duration and
 * lays out the band, playhead and thumbs from that rect, so it gives a sensible layout only after
 * the view has a size. Pixels map linearly to milliseconds across the band, which starts 15 px in.
 * Touches seek the playhead or drag a thumb and report through listener. setCurrentProgress and
 * setCenterProgress let the owner place thumbs and playhead from milliseconds.
 */
package com.valtania.dev.ringtonecutter.ui.mixer.customview.cut

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.valtania.dev.ringtonecutter.R
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class CutView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(ctx, attrs, defStyle) {
    //region [Fields]
    companion object {
        private val TAG = CutView::class.java.simpleName

        /**
         * Width in pixels of the playhead rect; the touch and setter methods keep right equal to
         * left plus this value.
         */
        private const val PROGRESS_WIDTH = 3F

        /**
         * Width in pixels of each thumb rect; it is centred on the band edge at start, so half of
         * it hangs outside the band.
         */
        private const val THUMB_WIDTH = 30F
        private const val OFFSET_THUMB = 3F

        /**
         * Vertical gap between the band's bottom and the baseline of the playhead time text.
         */
        private const val OFFSET_TEXT_VALUE = 50F

        /**
         * Thumb identifiers returned by checkTouchAreaThumbEdit and held in currentTypeThumb; 0
         * and -1 both mean no thumb.
         */
        private const val TYPE_LEFT = 1001
        private const val TYPE_CENTER = 1002
        private const val TYPE_RIGHT = 1003

        /**
         * Values of type passed to setAudioPath; each picks a band colour in initAudio.
         */
        private const val POSITION_AUDIO_FIRST = 0
        private const val POSITION_AUDIO_SECOND = 1

    }

    /**
     * Sizes taken from the measure specs in onMeasure; initBackground reads them to size the
     * background rect.
     */
    private var widthParent: Int = 0
    private var heightParent: Int = 0

    private var xText: Float = 0.0F
    private var yText: Float = 0.0F

    private var startCurrent: Float = 0.0F
    private var endCurrent: Float = 0.0F

    private var textTimeLineDefaultWidth = 0
    private var textValueDefaultWidth = 0

    /**
     * Clip length in milliseconds and the divisor of every pixel-to-time conversion; it stays 100
     * when the file reports no duration.
     */
    private var durationRoot = 100F
    private var durationCut: Float = 0.0F

    private lateinit var waveForm: Bitmap
    private lateinit var thumbLeft: Bitmap
    private lateinit var thumbRight: Bitmap

    var listener: CutListener? = null

    private var type = 0

    /**
     * Distance a finger must travel from the down point before a gesture counts as a drag.
     */
    private val touchSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    private var pointTouch: PointF = PointF()
    private var isMoving = false
    /**
     * Set on ACTION_DOWN and reset to -1 on up or cancel, so a drag only moves the thumb picked at
     * touch-down.
     */
    private var currentTypeThumb: Int = -1

    private val rectBgParent = RectF()
    private val paintBg = Paint(Paint.ANTI_ALIAS_FLAG)

    private val paintTimeLine = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectTimeLine = Rect()
    private var textTimeLinePadding: Float = 30F

    private val paintAudio = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectAudio = RectF()
    private var src = RectF()
    private var dst = RectF()

    private val paintProgress = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectProgress = RectF()
    private val paintTextValue = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectTextValue = Rect()

    /**
     * Extra margin on each side of a thumb that still counts as touching it.
     */
    private val TOUCH_AREA: Float by lazy { resources.getDimension(R.dimen._10sdp) }

    private val paintThumb = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectThumbLeft = RectF()
    private var lThumbSrc = RectF()
    private var lThumbDst = RectF()

    private val rectThumbRight = RectF()
    private var rThumbSrc = RectF()
    private var rThumbDst = RectF()

    private val paintOverlay = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectOverlayLeft = RectF()
    private val paintOverlayCenter = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectOverlayCenter = RectF()
    private val rectOverlayRight = RectF()
    //endregion

    //region [Setup Attributes]
    init {
        // Runs before any measure or draw, so the lateinit bitmaps are set even if the view never
        // gets a size.
        setupAttributes(attrs, defStyle)
    }

    private fun setupAttributes(attrs: AttributeSet?, defStyle: Int) {
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CutView, defStyle, 0)

        // The typed array is obtained and recycled without reading any attribute.
        waveForm = BitmapFactory.decodeResource(resources, R.drawable.ic_wave_view)

        thumbLeft = BitmapFactory.decodeResource(resources, R.drawable.ic_thumb_left)
        thumbRight = BitmapFactory.decodeResource(resources, R.drawable.ic_thumb_right)

        a.recycle()
    }
    //endregion

    //region [Draw]
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the size parts of the specs are kept, whatever the mode.
        val widthMeasure = MeasureSpec.getSize(widthMeasureSpec)
        val heightMeasure = MeasureSpec.getSize(heightMeasureSpec)
        widthParent = widthMeasure
        heightParent = heightMeasure

        textTimeLinePadding = resources.getDimension(R.dimen._8ssp)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // widthParent and heightParent come from onMeasure, which runs before this during layout.
        initBackground()
        // Each resize scales the resource again, not the copy an earlier size left.
        waveForm = getResizeBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_wave_view), width, height)
        thumbLeft = getResizeBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_thumb_left), width, height)
        thumbRight = getResizeBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_thumb_right), width, height)
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        // Calls run in z-order: later draws cover earlier ones, so overlays sit above the waveform
        // and thumbs above the overlays.
        drawBackground(canvas)

        // Draw Time Line
        drawTimeLine(canvas)

        // draw Wave Background
        drawAudio(canvas)

        drawWaveForm(canvas)

        // Draw progress timeline
        drawProgress(canvas)

        // Validate overlay
        validateOverlay()

        // Draw overlay center
        drawOverlay(canvas, TYPE_CENTER)

        // Draw overlay left and right
        drawOverlay(canvas, TYPE_LEFT)
        drawOverlay(canvas, TYPE_RIGHT)

        // Draw thumb
        // draw thumb left
        drawThumbEdit(canvas, TYPE_LEFT)

        // draw thumb right
        drawThumbEdit(canvas, TYPE_RIGHT)

        // Draw text value progress timeline
        drawTextValue(canvas)
    }
    //endregion

    //region [Touch Event]
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Every non-null event returns true, so the view keeps receiving the rest of the gesture.
        return when (event) {
            null -> super.onTouchEvent(event)
            else -> {
                val xEvent = event.x
                val yEvent = event.y

                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        listener?.onStartTouchCutBar()
                        pointTouch.set(xEvent, yEvent)

                        // A press inside the band and strictly between the thumbs jumps the
                        // playhead there and seeks.
                        if (checkTouchAreaProgress()) {
                            setProgress()
                        }

                        currentTypeThumb = checkTouchAreaThumbEdit()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val point = PointF(xEvent, yEvent)

                        // Offsets are measured from pointTouch, which only the thumb moves
                        // advance, so the first drag step moves a thumb by the whole distance from
                        // the down point.
                        val dx = xEvent - pointTouch.x
                        val dy = yEvent - pointTouch.y
                        if (isMoving) {
                            when (currentTypeThumb) {
                                TYPE_LEFT -> {
                                    moveThumbLeft(point)
                                    // Both ends are read from the thumb centers. With a band width
                                    // of 1000 and a duration of 60000, a center at 515 reports
                                    // 30000 ms.
                                    val start =
                                        convertPositionToProgress(abs(rectThumbLeft.centerX()))
                                    val end =
                                        convertPositionToProgress(abs(rectThumbRight.centerX()))
                                    listener?.onChangingCut(start, end)

                                }
                                TYPE_RIGHT -> {
                                    moveThumbRight(point)
                                    val start =
                                        convertPositionToProgress(abs(rectThumbLeft.centerX()))
                                    val end =
                                        convertPositionToProgress(abs(rectThumbRight.centerX()))
                                    listener?.onChangingCut(start, end)
                                }
                                TYPE_CENTER -> {
                                    setProgress()
                                }
                            }
                        } else if (abs(dx) >= touchSlop || abs(dy) >= touchSlop) {
                            isMoving = true
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (isMoving) {
                            isMoving = false

                            // The final cut is reported only when a thumb was actually dragged; a
                            // plain tap sends nothing here.
                            when (currentTypeThumb) {
                                TYPE_LEFT, TYPE_RIGHT -> {
                                    val start =
                                        convertPositionToProgress(abs(rectThumbLeft.centerX()))
                                    val end =
                                        convertPositionToProgress(abs(rectThumbRight.centerX()))
                                    listener?.onChangeCut(start, end)
                                }
                            }
                        }
                        currentTypeThumb = -1
                    }
                }
                return true
            }
        }
    }
    //endregion

    //region [Draw Background]
    private fun initBackground() {
        paintBg.apply {
            color = getAppColor(R.color.bgCut)
            style = Paint.Style.FILL
        }

        // Insets the background 15 px on each side; that inset is the 15F offset the time
        // conversions use.
        rectBgParent.set(15F, 0F, widthParent - 15F, heightParent.toFloat())
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.drawRoundRect(rectBgParent, 0F, 0F, paintBg)
    }
    //endregion

    //region [Draw Audio]
    private fun initAudio() {
        paintAudio.apply {
            // Any other type keeps whatever colour the paint already had.
            when (type) {
                POSITION_AUDIO_FIRST -> color = getAppColor(R.color.audioFirst)
                POSITION_AUDIO_SECOND -> color = getAppColor(R.color.audioSecond)
            }
            style = Paint.Style.FILL
        }

        rectAudio.apply {
            left = rectBgParent.left
            // Leaves two text paddings above for the timeline labels and three below for the
            // playhead time.
            top = rectBgParent.top + (textTimeLinePadding * 2)
            right = rectBgParent.right
            bottom = rectBgParent.bottom - (textTimeLinePadding * 3)
        }
    }

    private fun drawAudio(canvas: Canvas) {
        canvas.drawRoundRect(rectAudio, 10.0F, 10.0F, paintAudio)
    }

    private fun drawWaveForm(canvas: Canvas) {
        // Reuses dst, which getResizeBitmap also writes, and stretches the waveform to fill the
        // band.
        dst.set(rectAudio)
        canvas.drawBitmap(waveForm, null, dst, null)
    }
    //endregion

    //region [Progress]
    private fun initProgress() {
        paintProgress.apply {
            color = getAppColor(R.color.progress)
            style = Paint.Style.FILL
        }

        rectProgress.apply {
            left = rectAudio.left
            top = rectAudio.top
            // The playhead starts at the band's left edge, i.e. at time zero.
            right = left + PROGRESS_WIDTH
            bottom = rectAudio.bottom
        }
    }

    private fun drawProgress(canvas: Canvas) {
        canvas.drawRoundRect(rectProgress, 0F, 0F, paintProgress)
        // Runs on every frame so the value text's x follows the playhead's current left edge.
        initTextValue("00:00")
    }

    private fun setProgress() {
        rectProgress.apply {
            // The playhead's left edge goes to the touch x, so its centre sits 1.5 px to the right
            // of the finger.
            left = pointTouch.x
            right = left + PROGRESS_WIDTH
        }

        // Seeks to the centre's time, e.g. with a 1000 px band and 60000 ms clip, centre 515 sends
        // 30000.
        listener?.onSeekTo(convertPositionToProgress(rectProgress.centerX()))
        invalidate()
    }

    private fun checkTouchAreaProgress(): Boolean {
        return pointTouch.y > rectAudio.top && pointTouch.y < rectAudio.bottom &&
                pointTouch.x > rectThumbLeft.right && pointTouch.x < rectThumbRight.left
    }
    //endregion

    //region [Text Value Progress]
    private fun initTextValue(defText: String) {
        // Reconfigures the paint each frame; the measured width is stored but drawTextValue clamps
        // with the timeline label width.
        paintTextValue.apply {
            color = getAppColor(R.color.timeLine)
            textSize = resources.getDimension(R.dimen._10ssp)
            textAlign = Paint.Align.CENTER
        }

        xText = rectProgress.left
        yText = rectProgress.bottom + OFFSET_TEXT_VALUE

        paintTextValue.getTextBounds(defText, 0, defText.length, rectTextValue)
        textValueDefaultWidth = rectTextValue.width()
    }

    private fun drawTextValue(canvas: Canvas) {
        val value = convertPositionToProgress(rectProgress.centerX())
        var xText = this.xText

        // control to maximum left position
        when {
            // Keeps the centred text inside the band: with the band from 15 to 1015 and a label 40
            // px wide, x is held between 35 and 995.
            xText < (rectAudio.left + textTimeLineDefaultWidth / 2F) -> {
                // control to max left position
                xText = rectAudio.left + textTimeLineDefaultWidth / 2F
            }
            xText > (rectAudio.right - textTimeLineDefaultWidth / 2F) -> {
                // control to max right position
                xText = rectAudio.right - textTimeLineDefaultWidth / 2F
            }
        }

        canvas.drawText(getDuration(value), xText, yText, paintTextValue)
    }
    //endregion

    //region [Thumb Edit]
    private fun initThumb() {
        paintThumb.apply {
            color = getAppColor(R.color.thumbEdit)
            style = Paint.Style.FILL
        }

        rectThumbLeft.apply {
            // Both thumbs start centred on the band edges, i.e. on times 0 and durationRoot.
            left = rectAudio.left - (THUMB_WIDTH / 2F)
            top = rectAudio.top - OFFSET_THUMB
            right = left + THUMB_WIDTH
            bottom = rectAudio.bottom + OFFSET_THUMB
        }

        rectThumbRight.apply {
            left = rectAudio.right - (THUMB_WIDTH / 2F)
            top = rectAudio.top - OFFSET_THUMB
            right = rectAudio.right + (THUMB_WIDTH / 2F)
            bottom = rectAudio.bottom + OFFSET_THUMB
        }

        paintOverlay.apply {
            color = getAppColor(R.color.overlay)
            style = Paint.Style.FILL
        }

        paintOverlayCenter.apply {
            color = getAppColor(R.color.thumbEdit)
            style = Paint.Style.STROKE
            // A stroke, not a fill, so the centre region is framed while the waveform stays
            // visible.
            strokeWidth = 5F
        }

        validateOverlay()
    }

    private fun validateOverlay() {
        // The side overlays cover the band from its edges up to the thumbs' outer edges.
        rectOverlayLeft.apply {
            left = rectAudio.left
            top = rectAudio.top
            right = rectThumbLeft.left
            bottom = rectAudio.bottom
        }

        rectOverlayRight.apply {
            left = rectThumbRight.right
            top = rectAudio.top
            right = rectAudio.right
            bottom = rectAudio.bottom
        }

        rectOverlayCenter.apply {
            // Spans from the right thumb's left edge to the left thumb's right edge.
            left = rectThumbRight.left
            top = rectAudio.top
            right = rectThumbLeft.right
            bottom = rectAudio.bottom
        }
    }

    private fun drawThumbEdit(canvas: Canvas, type: Int) {
        when (type) {
            TYPE_LEFT -> {
                canvas.drawRoundRect(rectThumbLeft, 10F, 10F, paintThumb)
                // The thumb image is scaled into the same rect as its rounded background.
                lThumbDst.set(rectThumbLeft)
                canvas.drawBitmap(thumbLeft, null, lThumbDst, null)
            }
            TYPE_RIGHT -> {
                canvas.drawRoundRect(rectThumbRight, 10F, 10F, paintThumb)
                rThumbDst.set(rectThumbRight)
                canvas.drawBitmap(thumbRight, null, rThumbDst, null)
            }
        }
    }

    private fun drawOverlay(canvas: Canvas, type: Int) {
        when (type) {
            TYPE_LEFT -> canvas.drawRoundRect(rectOverlayLeft, 0F, 0F, paintOverlay)
            TYPE_CENTER -> canvas.drawRoundRect(rectOverlayCenter, 0F, 0F, paintOverlayCenter)
            TYPE_RIGHT -> canvas.drawRoundRect(rectOverlayRight, 0F, 0F, paintOverlay)
        }
    }

    private fun checkTouchAreaThumbEdit(): Int {
        // A touch counts for a thumb if its x lies within TOUCH_AREA of the thumb's edges; y is
        // not checked.
        var type = if (pointTouch.x >= rectThumbLeft.left - TOUCH_AREA &&
            pointTouch.x <= rectThumbLeft.right + TOUCH_AREA
        ) TYPE_LEFT
        else 0

        type = if (pointTouch.x >= rectThumbRight.left - TOUCH_AREA &&
            pointTouch.x <= rectThumbRight.right + TOUCH_AREA
        ) {
            // When both widened zones contain the touch, the thumb whose outer edge is nearer
            // wins.
            if (type == 0 || rectThumbRight.right - pointTouch.x < pointTouch.x - rectThumbLeft.left) {
                TYPE_RIGHT
            } else {
                type
            }
        } else {
            type
        }
        return type
    }

    private fun moveThumbLeft(point: PointF) {
        // Moves the thumb first, then undoes the move if it broke a limit, so the thumb stops at
        // the last valid spot.
        val dx = point.x - pointTouch.x

        rectThumbLeft.apply {
            left += dx
            right += dx
        }
        rectOverlayLeft.right += dx
        rectOverlayCenter.right += dx

        // Limits: the thumb's left may not pass 15 px left of the band, and its centre must stay
        // at least 3000 ms worth of pixels, 50 px for a 1000 px band and a 60000 ms clip, left of
        // the right thumb's centre.
        if (
            rectThumbLeft.left < rectAudio.left - 15F ||
            rectThumbLeft.centerX() > rectThumbRight.centerX() - convertProgressToPixel(3000)
        ) {
            rectThumbLeft.apply {
                left -= dx
                right -= dx
            }
            rectOverlayLeft.right -= dx
            rectOverlayCenter.right -= dx
        }

        // While the left thumb is dragged, the playhead always sits against its right edge.
        rectProgress.apply {
            left = rectThumbLeft.right
            right = left + PROGRESS_WIDTH
        }

        // The reference point follows the finger even when the move was undone, so the thumb does
        // not catch up later.
        pointTouch.x += dx
        invalidate()
    }

    private fun moveThumbRight(point: PointF) {
        val dx = point.x - pointTouch.x

        rectThumbRight.apply {
            left += dx
            right += dx
        }
        rectOverlayRight.left += dx
        rectOverlayCenter.left += dx

        // Same rules mirrored: centres keep the 3000 ms gap, and the right edge may not pass 15 px
        // beyond the band.
        if (rectThumbRight.centerX() < rectThumbLeft.centerX() + convertProgressToPixel(3000) ||
            rectThumbRight.right > rectAudio.right + 15F
        ) {
            rectThumbRight.apply {
                left -= dx
                right -= dx
            }
            rectOverlayRight.left -= dx
            rectOverlayCenter.left -= dx
        }

        // The playhead is pushed left only when the right thumb overtakes it.
        if (rectProgress.left > rectThumbRight.left) {
            rectProgress.apply {
                left = rectThumbRight.left
                right = left + PROGRESS_WIDTH
            }
        }

        pointTouch.x += dx
        invalidate()
    }
    //endregion

    //region [TimeLine]
    private fun drawTimeLine(canvas: Canvas) {
        loadTextTimelineSizeDefault("00:00")
        val yText = textTimeLinePadding
        // The band width less two label widths is split into four equal steps for the middle
        // labels.
        val totalWidth = rectAudio.width() - (textTimeLineDefaultWidth * 2)
        val part = totalWidth / 4

        var xText = (textTimeLineDefaultWidth / 2F)
        canvas.drawText("00:00", xText, yText, paintTimeLine)

        if (durationRoot > 0) {
            xText = part
            // Labels sit at 1, 2, 3 and 4 steps; with a 1000 px band and 40 px labels the step is
            // 230, giving x = 230, 460, 690 and 920.
            for (i in 1..4) {
                // value
                val value =
                    convertPositionToProgress(xText)

                // Only the third label can be skipped, when less than one step remains to the
                // view's right edge.
                if (i != 3 || !(widthParent - xText < part)) {
                    canvas.drawText(getDuration(value), xText, yText, paintTimeLine)
                }
                xText += part
            }
        }

        val duration = getDuration(durationRoot)
        loadTextTimelineSizeDefault("00:00")
        // The end label is placed by the width of "00:00", not the width of the duration text.
        xText = widthParent - rectTimeLine.width() / 2F
        canvas.drawText(duration, xText, yText, paintTimeLine)
    }

    private fun convertPositionToProgress(pixel: Float): Float {
        // The inverse of convertProgressToPosition: an x coordinate less the 15 px inset, divided
        // by the band width, times durationRoot.
        return ((pixel - 15F) / rectAudio.width()) * durationRoot
    }

    /**
     * Whole minutes, then leftover seconds: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds,
     * "02:05".
     */
    private fun getDuration(duration: Float): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration.toLong()),
            TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
                    )
        )
    }

    private fun loadTextTimelineSizeDefault(defText: String) {
        // Only "00:00" is measured, and that width stands in for every label when positioning.
        paintTimeLine.apply {
            color = getAppColor(R.color.timeLine)
            textSize = resources.getDimension(R.dimen._10ssp)
            textAlign = Paint.Align.CENTER
        }

        paintTimeLine.getTextBounds(defText, 0, defText.length, rectTimeLine)
        textTimeLineDefaultWidth = rectTimeLine.width()
    }
    //endregion

    //region [Util]
    private fun convertProgressToPosition(progress: Long): Float {
        // Example: progress 30000, durationRoot 60000, band 1000 px gives 0.5 × 1000 + 15 = 515.
        return (progress / durationRoot) * rectAudio.width() + 15F
    }

    private fun convertProgressToPixel(progress: Long): Float {
        // A length rather than a position, so there is no 15 px inset: 3000 ms on a 60000 ms clip
        // over 1000 px is 50 px.
        return (progress / durationRoot) * rectAudio.width()
    }

    private fun getAppColor(@ColorRes colorId: Int) =
        ResourcesCompat.getColor(resources, colorId, null)

    /**
     * Scales the bitmap to fit inside reqWidth × reqHeight, keeping its aspect ratio: 200 × 100
     * into 1000 × 300 uses scale 3 and gives 600 × 300.
     */
    private fun getResizeBitmap(bitmap: Bitmap, reqWidth: Int, reqHeight: Int): Bitmap {
        val matrix = Matrix()
        // Writes the shared src and dst fields; drawWaveForm resets dst before drawing.
        src.apply {
            left = 0F
            top = 0F
            right = bitmap.width.toFloat()
            bottom = bitmap.height.toFloat()
        }
        dst.apply {
            left = 0F
            top = 0F
            right = reqWidth.toFloat()
            bottom = reqHeight.toFloat()
        }
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
    //endregion

    //region [Init]
    fun setAudioPath(path: String, type: Int) {
        // The duration key is read as text in milliseconds; when it is missing the previous
        // durationRoot is kept and still reported.
        val metadata = MediaMetadataRetriever()
        metadata.setDataSource(path)
        val duration =
            metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        metadata.release()
        if (duration != null) {
            durationRoot = duration.toFloat()
        }
        listener?.onDuration(durationRoot)

        // The band colour is chosen from type inside initAudio, so type must be set before it
        // runs.
        this.type = type

        // The order matters: the progress rect and the thumbs are built from rectAudio, and the
        // overlays from the thumbs.
        initAudio()
        initProgress()
        initThumb()

        invalidate()
    }

    fun setCurrentProgress(start: Float, end: Float) {
        startCurrent = start
        endCurrent = end

        // start and end set the thumb centers, which the touch reports read back.
        rectThumbLeft.left = convertProgressToPosition(startCurrent.toLong()) - (THUMB_WIDTH / 2F)
        rectThumbRight.right = convertProgressToPosition(endCurrent.toLong()) + (THUMB_WIDTH / 2F)

        rectThumbLeft.right = rectThumbLeft.left + THUMB_WIDTH
        // Each thumb stays THUMB_WIDTH wide around its new centre.
        rectThumbRight.left = rectThumbRight.right - THUMB_WIDTH

        // When the playhead lies outside the thumbs, it is placed just left of the left thumb.
        if (rectProgress.centerX() < rectThumbLeft.left ||
            rectProgress.centerX() > rectThumbRight.right
        ) {
            rectProgress.apply {
                left = rectThumbLeft.left - PROGRESS_WIDTH
                right = left + PROGRESS_WIDTH
            }
        }

        invalidate()
    }

    fun setCenterProgress(progress: Long) {
        rectProgress.apply {
            // Centres the playhead on the time, unlike setProgress, which sets its left edge.
            left = convertProgressToPosition(progress) - (PROGRESS_WIDTH / 2F)
            right = left + PROGRESS_WIDTH
        }
        invalidate()
    }
    //endregion
}
