/*
 * Draws a two-clip audio mixer: a row of mm:ss timeline labels, a track with one row per clip,
 * each clip as a coloured bar with a stretched waveform bitmap on it, a fixed start line and a
 * draggable progress marker. setAudioPath reads both clip durations and sizes every rectangle from
 * the track width and the summed duration, so it needs the view to have been measured first.
 * Touches either drag a clip along its row or drag the marker. A touch that never moves past the
 * touch slop instead reports the tapped clip's span in milliseconds to MixerListener. After a clip
 * drag or cutAudio, the clips are snapped together and durationMix, the playable end, is
 * recomputed before the clip start times go to the listener.
 */
package com.valtania.dev.ringtonecutter.ui.mixer.customview.mix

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
import androidx.core.content.res.ResourcesCompat
import com.valtania.dev.ringtonecutter.R
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

/**
 * Every constructor passes through the three-argument one, which loads the waveform bitmap and the
 * line colour; sizes and rectangles stay zero until onMeasure, onSizeChanged and setAudioPath have
 * run.
 */
class MixerView : View {

    companion object {
        private val TAG = MixerView::class.java.simpleName

        /**
         * These TYPE values tag both drawing layers in onDraw and touch targets in getMoveType and
         * currentClickType; the public ones can come back from getCurrentMoveType.
         */
        private const val TYPE_BACKGROUND_PARENT = 1000
        private const val TYPE_ACTION_VIEW = 1001
        const val TYPE_AUDIO_FIRST = 1002
        const val TYPE_AUDIO_SECOND = 1003
        const val TYPE_PROGRESS = 1004
        private const val TYPE_LINE = 1005
        /**
         * Clip indexes passed to MixerListener.onClickAudio and accepted by cutAudio; cutAudio
         * treats any value other than POSITION_AUDIO_FIRST as the second clip.
         */
        const val POSITION_AUDIO_FIRST = 0
        const val POSITION_AUDIO_SECOND = 1
    }

    /**
     * View size in pixels, taken from the measure spec and again from onSizeChanged; every
     * horizontal layout value derives from widthParent.
     */
    private var widthParent = 0
    private var heightParent = 0

    // Bitmap waveform
    private lateinit var waveForm: Bitmap

    private var isMoving = false
    /**
     * Clip lengths in milliseconds, as read from media metadata by setAudioPath.
     */
    private var durationFirst = 0f
    private var durationSecond = 0f
    /**
     * Sum of both clip lengths in ms, and so the scale of the whole track; until setAudioPath
     * runs, the conversions use 100.
     */
    private var durationTotal = 100f
    /**
     * Offset in ms from the track start to the end of whichever clip ends later; the progress
     * marker is kept within it.
     */
    private var durationMix = 0f
    private var deltaX = 0f
    private var isStickyInit = true
    private var startReal = 0f
    private var endReal = 0f
    /**
     * Clip bar widths in pixels; fixMixBarToZero rebuilds a bar's right edge from them after
     * moving its left edge, and cutAudio replaces them.
     */
    private var widthAudioFirst = 0f
    private var widthAudioSecond = 0f
    /**
     * Half the label width, which equals rectViewAction.left, so subtracting it turns a pixel x
     * into an offset from the track start.
     */
    private var offsetPosition = 0f

    /**
     * Last touch position: ACTION_DOWN sets it and moves advance only its x, so its y keeps
     * pointing at the row the press chose.
     */
    private var pointTouch = PointF()

    var listener: MixerListener? = null

    /**
     * Target of the current gesture; it is reset to TYPE_PROGRESS on each ACTION_DOWN and becomes
     * 0 when the press lies outside every drag zone.
     */
    private var moveType: Int = TYPE_PROGRESS
    private var clickType: Int = TYPE_AUDIO_FIRST

    // PIXEL TOUCH
    private val touchSlop: Int by lazy {
        // Distance in pixels a finger may travel before the gesture counts as a drag rather than a
        // tap.
        with(ViewConfiguration.get(context)) {
            scaledTouchSlop
        }
    }

    private val WIDTH_LINE: Float by lazy {
        resources.getDimension(R.dimen._2sdp)
    }

    // Touch area extra for click
    private val touchExtra: Float by lazy {
        // Horizontal margin added on both sides of a clip bar when deciding which clip a tap hit.
        resources.getDimension(R.dimen._10sdp)
    }

    // SET BACKGROUND
    private val rectBgParent = RectF() // parent
    private val paintBg = Paint(Paint.ANTI_ALIAS_FLAG)

    private val rectViewAction = RectF()    // parent for audio view and timeline view
    private val rectBgAudioFirst = RectF()
    private val rectBgAudioSecond = RectF()

    // LINE CONTROLLER
    private val paintLine = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectLine = RectF()

    // TIMELINE
    private val paintTimeLine = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectTimeLine = Rect()

    /**
     * Pixel width of the "00:00" label; half of it insets the track on each side, so the start
     * label is centred over the track start.
     */
    private var textTimeLineDefaultWidth: Int = 0
    private var textTimeLinePadding: Float = 30f

    // AUDIO VIEW
    private val paintAudio = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Height in pixels of each clip row.
     */
    private val heightAudio = 150f
    private val rectAudioFirst = RectF()
    private var src: RectF = RectF()
    private var dst: RectF = RectF()
    private val rectAudioSecond = RectF()

    // PROGRESS
    private val paintProgress = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectProgress = RectF()

    /**
     * Vertical gap in pixels from the track top to the first row and between the two rows; half of
     * it is where the start line and the marker begin.
     */
    private var distanceAudioInViewAction = 50f

    /**
     * Maps a pixel offset from the track start to milliseconds: with a 960 px track and 90000 ms
     * in total, 320 px gives 30000 ms.
     */
    private fun convertPositionToProgress(pixel: Float): Float {
        return ((pixel / rectViewAction.width()) * durationTotal)
    }

    /**
     * Inverse of convertPositionToProgress; the Long argument drops any fraction of a millisecond
     * first.
     */
    private fun convertProgressToPosition(progress: Long): Float {
        return ((progress / durationTotal) * rectViewAction.width())
    }

    /**
     * Same formula as convertProgressToPosition, used for clip widths: 15000 ms on a 960 px, 90000
     * ms track is 160 px.
     */
    private fun convertProgressToPixel(progress: Long): Float {
        return ((progress / durationTotal) * rectViewAction.width())
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int) : super(ctx, attrs, defStyle) {
        setupAttributes(attrs, defStyle)
    }

    private fun setupAttributes(attrs: AttributeSet?, defStyle: Int) {
        // The theme attributes for MixView are obtained and recycled; the waveform decoded here is
        // replaced by a scaled copy in onSizeChanged.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.MixView, defStyle, 0)
        waveForm = BitmapFactory.decodeResource(resources, R.drawable.ic_wave_view)


        paintLine.color = getAppColor(R.color.line)


        a.recycle()
    }

    /**
     * Reports the spec sizes as they are, whatever the spec mode, and keeps them as the view size
     * only when the height is non-zero.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wSpecify = MeasureSpec.getSize(widthMeasureSpec)
        val hSpecify = MeasureSpec.getSize(heightMeasureSpec)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (hSpecify != 0) {
            widthParent = wSpecify
            heightParent = hSpecify
        }

        // Measuring here means textTimeLineDefaultWidth, which initBackground and initAudio read,
        // is known once the view has been measured.
        loadTextTimelineSizeDefault("00:00")

        setMeasuredDimension(wSpecify, hSpecify)
    }

    /**
     * Keeps the final view size and rescales the waveform to it; the layout rectangles are not
     * rebuilt here, only in setAudioPath.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        widthParent = w
        heightParent = h

        // Scaled from the resource each time, not from the copy an earlier size left.
        waveForm = getResizeBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_wave_view), w, h)

        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Later calls paint over earlier ones: backgrounds, timeline labels, clip bars, waveforms over
     * the bars, the start line, and the progress marker on top.
     */
    override fun onDraw(canvas: Canvas) {
        // !!! NOTE: Keep order layer !!!
        drawBackground(canvas, TYPE_BACKGROUND_PARENT)
        drawBackground(canvas, TYPE_ACTION_VIEW)
        drawBackground(canvas, TYPE_AUDIO_FIRST)
        drawBackground(canvas, TYPE_AUDIO_SECOND)
        drawTimeLine(canvas)
        drawAudio(canvas, TYPE_AUDIO_FIRST)
        drawAudio(canvas, TYPE_AUDIO_SECOND)
        drawBitmap(canvas, TYPE_AUDIO_FIRST)
        drawBitmap(canvas, TYPE_AUDIO_SECOND) // waveform
        drawBackground(canvas, TYPE_LINE)
        drawProgress(canvas)
    }

    /**
     * Taps and drags share one path: moves below touchSlop do nothing, the first larger move
     * starts the drag, and later moves shift the target the press picked.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.apply {
            val x = this.x
            val y = this.y

            when (this.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    pointTouch.set(x, y)
                    // Each gesture starts as a progress gesture, so a tap never runs the clip
                    // snapping on release.
                    moveType = TYPE_PROGRESS
                }

                MotionEvent.ACTION_MOVE -> {
                    val pointCurrent = PointF(x, y)

                    val distanceX = x - pointTouch.x
                    val distanceY = y - pointTouch.y

                    if (isMoving) {
                        // Chosen from the press's y each time, not from the finger's current y, so
                        // leaving a row in mid-drag keeps moving the same clip.
                        moveType = getMoveType()
                        when (moveType) {
                            TYPE_AUDIO_FIRST -> moveAudioFirst(pointCurrent)
                            TYPE_AUDIO_SECOND -> moveAudioSecond(pointCurrent)
                            TYPE_PROGRESS -> {
                                moveProgress(pointCurrent)
                            }
                        }
                    } else if (Math.abs(distanceX) >= touchSlop || Math.abs(distanceY) >= touchSlop) {
                        // The move that crosses the slop only starts the drag; it shifts nothing.
                        isMoving = true
                        listener?.onMixerBarStartMoving()
                    }
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    // If moving one of audio view
                    if (moveType == TYPE_AUDIO_FIRST || moveType == TYPE_AUDIO_SECOND) {
                        // After a clip drag the bars are snapped, the marker returns to the track
                        // start, and durationMix is rebuilt from the new clip ends before the
                        // listener hears the new start times.
                        deltaX =
                            if (rectAudioFirst.left < rectAudioSecond.left) rectAudioFirst.left else rectAudioSecond.left
                        isStickyInit = if (deltaX - (textTimeLineDefaultWidth / 2f) - 1 > 0) {
                            false // not at zero
                        } else {
                            true // at zero
                        }
                        fixMixBarToZero()
                        setProgress(0F)

                        // Must follow fixMixBarToZero, because it reads the snapped right edges.
                        getDurationMix()

                        sendListenerMoveTouchBar(true)
                    }


                    // A drag ends with onMixerBarEndMoving; a gesture that never passed the slop
                    // is handled as a tap.
                    if (isMoving) {
                        isMoving = false

                        listener?.onMixerBarEndMoving()
                    } else {
                        // The tapped clip's span is converted from pixels to ms from the track
                        // start: a bar at 340..980 px on a 960 px, 90000 ms track reports 30000 to
                        // 90000.
                        clickType = currentClickType
                        val offsetFromMiddleViewActionAudio = (textTimeLineDefaultWidth / 2f)

                        if (clickType == TYPE_AUDIO_FIRST) {
                            // Click at audio first
                            startReal =
                                convertPositionToProgress(rectAudioFirst.left - offsetFromMiddleViewActionAudio)
                            endReal =
                                convertPositionToProgress(rectAudioFirst.right - offsetFromMiddleViewActionAudio)

                            listener?.onClickAudio(POSITION_AUDIO_FIRST, startReal, endReal)

                        } else if (clickType == TYPE_AUDIO_SECOND) {
                            // Click at audio second
                            startReal =
                                convertPositionToProgress(rectAudioSecond.left - offsetFromMiddleViewActionAudio)
                            endReal =
                                convertPositionToProgress(rectAudioSecond.right - offsetFromMiddleViewActionAudio)

                            listener?.onClickAudio(POSITION_AUDIO_SECOND, startReal, endReal)

                        }
                    }
                }
            }
            // Consuming every non-null event keeps the following MOVE and UP events coming to this
            // view.
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * Same leftmost-edge test as the release path, used by cutAudio.
     */
    private fun validChangeAudio() {
        deltaX = if (rectAudioFirst.left < rectAudioSecond.left) rectAudioFirst.left else rectAudioSecond.left
        isStickyInit = if (deltaX - (textTimeLineDefaultWidth / 2f) - 1 > 0) {
            false // not at zero
        } else {
            true // at zero
        }
    }

    /**
     * Reports each clip's left edge as rounded ms from the track start; isInteracted is true after
     * a drag and false after cutAudio.
     */
    private fun sendListenerMoveTouchBar(isInteracted: Boolean) {
        val first = convertPositionToProgress(rectAudioFirst.left - (offsetPosition)).roundToLong()
        val second = convertPositionToProgress(rectAudioSecond.left - (offsetPosition)).roundToLong()

        listener?.onMixerBarMoved(
            first,
            second,
            isInteracted
        )
    }

    /**
     * One shared Paint is recoloured for each layer, so each branch sets its colour before
     * drawing.
     */
    private fun drawBackground(canvas: Canvas, typeBackground: Int) {
        when (typeBackground) {

            TYPE_BACKGROUND_PARENT -> {
                paintBg.color = getAppColor(R.color.backgroundParent)
                canvas.drawRoundRect(
                    rectBgParent,
                    0f,
                    0f,
                    paintBg
                )
            }

            TYPE_ACTION_VIEW -> {
                paintBg.color = getAppColor(R.color.backgroundParent)
                canvas.drawRoundRect(
                    rectViewAction,
                    0f,
                    0f,
                    paintBg
                )
            }

            TYPE_AUDIO_FIRST -> {
                paintBg.color = getAppColor(R.color.backgroundAudio)
                canvas.drawRoundRect(
                    rectBgAudioFirst,
                    0f,
                    0f,
                    paintBg
                )
            }

            TYPE_AUDIO_SECOND -> {
                paintBg.color = getAppColor(R.color.backgroundAudio)

                canvas.drawRoundRect(
                    rectBgAudioSecond,
                    0f,
                    0f,
                    paintBg
                )
            }

            TYPE_LINE -> {
                // Draw line controller
                val left = (textTimeLineDefaultWidth / 2f)
                // The line is drawn at the track start, half WIDTH_LINE wide, with a corner radius
                // of a quarter WIDTH_LINE; its top and bottom come from initBackground.
                val r = WIDTH_LINE / 4f

                rectLine.left = left
                rectLine.right = left + (WIDTH_LINE / 2)

                canvas.drawRoundRect(rectLine, r, r, paintLine)
            }
        }
    }

    /**
     * Lays out the fixed rectangles from the view size and the label width: a 1000 px wide view
     * with a 40 px label gives a track spanning 20..980 px that starts 50 px from the top, a first
     * row at 100..250 px and a second row at 300..450 px.
     */
    private fun initBackground() {
        paintBg.style = Paint.Style.FILL

        // parent background
        rectBgParent.left = 0f
        rectBgParent.top = 0f
        rectBgParent.right = widthParent.toFloat()
        rectBgParent.bottom = heightParent.toFloat()

        // space left audio in screen
        rectBgParent.set(
            rectBgAudioFirst.left,
            rectBgParent.top,
            rectBgParent.right,
            rectBgParent.bottom
        )

        // action background (include audio view) -> Audio view inside background action.
        rectViewAction.left = (textTimeLineDefaultWidth / 2f)
        // Leaves room above the track for the timeline labels, whose baseline is
        // textTimeLinePadding.
        rectViewAction.top = textTimeLinePadding + 20f
        rectViewAction.right = widthParent - (textTimeLineDefaultWidth / 2f)
        rectViewAction.bottom = heightParent.toFloat()

        rectViewAction.set(
            rectViewAction.left,
            rectViewAction.top,
            rectViewAction.right,
            rectViewAction.bottom
        )

        // audio first
        rectBgAudioFirst.left = 0f
        rectBgAudioFirst.top = rectViewAction.top + distanceAudioInViewAction
        rectBgAudioFirst.right = widthParent.toFloat()
        rectBgAudioFirst.bottom = rectBgAudioFirst.top + heightAudio

        rectBgAudioFirst.set(
            rectBgAudioFirst.left,
            rectBgAudioFirst.top,
            rectBgAudioFirst.right,
            rectBgAudioFirst.bottom
        )

        // audio second
        rectBgAudioSecond.left = 0f
        rectBgAudioSecond.top = rectBgAudioFirst.bottom + distanceAudioInViewAction
        rectBgAudioSecond.right = widthParent.toFloat()
        rectBgAudioSecond.bottom = rectBgAudioSecond.top + heightAudio

        rectBgAudioSecond.set(
            rectBgAudioSecond.left,
            rectBgAudioSecond.top,
            rectBgAudioSecond.right,
            rectBgAudioSecond.bottom
        )

        // line controller
        rectLine.left = (textTimeLineDefaultWidth / 2f)
        // The line runs from half a row gap below the track top down to 90% of the track bottom,
        // the same vertical span initProgress gives the marker.
        rectLine.top = rectViewAction.top + (distanceAudioInViewAction / 2f)
        rectLine.right = rectLine.left + WIDTH_LINE
        rectLine.bottom = rectViewAction.bottom * 0.9f

        rectLine.set(
            rectLine.left,
            rectLine.top,
            rectLine.right,
            rectLine.bottom
        )
    }

    /**
     * Labels go every two label widths from x = 2 × label width. With a 1000 px view and a 40 px
     * label, offset is 80 and sizeIncrement 12.5, so i runs 0..12; at i = 11, x = 960 leaves only
     * 40 px to the edge, so that label is skipped to clear the total label.
     */
    private fun drawTimeLine(canvas: Canvas) {
        loadTextTimelineSizeDefault("00:00")

        var isDrawLast: Boolean

        val offset = (textTimeLineDefaultWidth * 2f)

        val sizeIncrement = widthParent / offset
        canvas.drawText(
            "00:00",
            (textTimeLineDefaultWidth / 2f),
            textTimeLinePadding,
            paintTimeLine
        )

        if (durationTotal > 0) {

            var x = offset
            for (i in 0..sizeIncrement.toInt()) {
                // Each label shows the ms at its pixel, measured from the track start: x = 80 on a
                // 960 px, 90000 ms track gives 60 / 960 × 90000 = 5625 ms, shown as 00:05.
                val duration = getDuration(convertPositionToProgress(x - rectViewAction.left))

                isDrawLast = when {
                    i == sizeIncrement.toInt() - 1 -> {
                        val temp = widthParent - x
                        temp >= offset
                    }
                    else -> true
                }

                if (isDrawLast) {
                    canvas.drawText(
                        duration,
                        x,
                        textTimeLinePadding,
                        paintTimeLine
                    )
                }

                x += offset
            }
        }

        // Measures the total label into rectTimeLine only; textTimeLineDefaultWidth keeps the
        // width of "00:00" that layout and touch handling use.
        val durationTotal = getDuration(this.durationTotal)
        paintTimeLine.getTextBounds(durationTotal, 0, durationTotal.length, rectTimeLine)

        // With centred alignment, this puts the right edge of the total label at about the view's
        // right edge.
        canvas.drawText(
            durationTotal,
            widthParent - (rectTimeLine.width() / 2f),
            textTimeLinePadding,
            paintTimeLine
        )
    }

    /**
     * Formats ms as whole minutes and the seconds left over, dropping fractions: 90000 ms gives 1
     * minute and 90 − 60 = 30 seconds, "01:30"; minutes do not wrap at 60.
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

    /**
     * Sets the label colour, size and centred alignment on paintTimeLine, then stores the pixel
     * width of defText.
     */
    private fun loadTextTimelineSizeDefault(defText: String) {
        paintTimeLine.color = getAppColor(R.color.timeLine)
        paintTimeLine.textSize = resources.getDimension(R.dimen._10ssp)
        paintTimeLine.textAlign = Paint.Align.CENTER

        paintTimeLine.getTextBounds(defText, 0, defText.length, rectTimeLine)
        textTimeLineDefaultWidth = rectTimeLine.width()
    }

    private fun drawAudio(canvas: Canvas, type: Int) {

        paintBg.style = Paint.Style.FILL

        when (type) {
            TYPE_AUDIO_FIRST -> {
                paintAudio.color = getAppColor(R.color.audioFirst)
                canvas.drawRoundRect(rectAudioFirst, 10f, 10f, paintAudio)
            }

            TYPE_AUDIO_SECOND -> {
                paintAudio.color = getAppColor(R.color.audioSecond)
                canvas.drawRoundRect(rectAudioSecond, 10f, 10f, paintAudio)
            }
        }
    }

    /**
     * The whole waveform bitmap is stretched into the clip's current bar, so it narrows or widens
     * with the clip.
     */
    private fun drawBitmap(canvas: Canvas, type: Int) {
        when (type) {

            TYPE_AUDIO_FIRST -> {
                src.set(rectAudioFirst)
                dst.set(rectAudioFirst)
                canvas.drawBitmap(waveForm, null, dst, null)
            }
            TYPE_AUDIO_SECOND -> {
                src.set(rectAudioSecond)
                dst.set(rectAudioSecond)
                canvas.drawBitmap(waveForm, null, dst, null)
            }
        }
    }

    /**
     * Shifts the first bar by the finger's movement since the last event. The shift is undone when
     * the bar would touch or pass either track end, or when its left edge would reach the second
     * bar's right edge.
     */
    private fun moveAudioFirst(point: PointF) {
        val deltaX = point.x - pointTouch.x

        rectAudioFirst.left += deltaX
        rectAudioFirst.right += deltaX

        // Đụng vào rìa thì trả lại vị trí, k cho movare
        if (rectAudioFirst.left <= rectViewAction.left ||
            rectAudioFirst.right >= rectViewAction.right
        ) {
            rectAudioFirst.left -= deltaX
            rectAudioFirst.right -= deltaX

        } else {
            /**
             * Nếu đụng nhau ở audio 1 thì ko cho chạy qua nữa
             */
            if (rectAudioFirst.left >= rectAudioSecond.right) {
                rectAudioFirst.left -= deltaX
                rectAudioFirst.right -= deltaX
            }
        }

        // Advancing the reference point makes each event's delta count only the movement since the
        // previous event.
        pointTouch.x += deltaX.toInt()

        invalidate()
    }

    /**
     * Mirror of moveAudioFirst, except that it uses strict comparisons, so the second bar may rest
     * exactly on a limit or on the first bar's right edge.
     */
    private fun moveAudioSecond(point: PointF) {
        val deltaX = point.x - pointTouch.x

        rectAudioSecond.left += deltaX
        rectAudioSecond.right += deltaX

        // Đụng vào rìa thì trả lại vị trí, k cho movare
        if (rectAudioSecond.left < (textTimeLineDefaultWidth / 2) ||
            rectAudioSecond.right > (widthParent - (textTimeLineDefaultWidth / 2))
        ) {
            rectAudioSecond.left -= deltaX
            rectAudioSecond.right -= deltaX

        } else {
            /**
             * Nếu đụng nhau ở audio 1 thì ko cho chạy qua nữa
             */
            if (rectAudioSecond.left > rectAudioFirst.right) {
                rectAudioSecond.left -= deltaX
                rectAudioSecond.right -= deltaX
            }
        }

        pointTouch.x += deltaX.toInt()

        invalidate()
    }

    private fun initAudio() {
        // Both clips start at the track's left edge and take the clip's share of the track width,
        // as the stored widths do: a 960 px track, 30000 of 90000 ms and a 40 px label give
        // 20 + 320 = 340.
        rectAudioFirst.left = rectViewAction.left
        rectAudioFirst.top = rectBgAudioFirst.top
        rectAudioFirst.right =
            rectViewAction.left + rectViewAction.width() * (durationFirst / durationTotal)
        rectAudioFirst.bottom = rectBgAudioFirst.bottom

        rectAudioSecond.left = rectViewAction.left
        rectAudioSecond.top = rectBgAudioSecond.top
        rectAudioSecond.right =
            rectViewAction.left + rectViewAction.width() * (durationSecond / durationTotal)
        rectAudioSecond.bottom = rectBgAudioSecond.bottom

        offsetPosition = (textTimeLineDefaultWidth / 2f)
    }

    /**
     * Snaps the clips after a drag or a cut and reports whether it moved anything. When both bars
     * start right of the track start, both shift left by the same amount until the earlier one
     * starts there: bars at 120 px and 300 px with the track at 20 px shift by −100 px, leaving
     * the second at 200 px. Otherwise a gap after the earlier bar is closed by moving the later
     * bar onto its end, and overlapping bars are left as they are.
     */
    private fun fixMixBarToZero(): Boolean {
        if (rectAudioFirst.left > rectViewAction.left && rectAudioSecond.left > rectViewAction.left) {
            var deltaX: Float
            if (rectAudioFirst.left < rectAudioSecond.left) {
                deltaX = rectViewAction.left - rectAudioFirst.left
                rectAudioFirst.left = rectViewAction.left
                rectAudioFirst.right = rectAudioFirst.left + widthAudioFirst

                rectAudioSecond.left += deltaX
                rectAudioSecond.right = rectAudioSecond.left + widthAudioSecond
            } else {
                deltaX = rectViewAction.left - rectAudioSecond.left
                rectAudioSecond.left = rectViewAction.left
                rectAudioSecond.right = rectAudioSecond.left + widthAudioSecond

                rectAudioFirst.left += deltaX
                rectAudioFirst.right = rectAudioFirst.left + widthAudioFirst
            }

            invalidate()

            return true

        } else if (rectAudioFirst.left <= rectAudioSecond.left &&
            rectAudioFirst.right < rectAudioSecond.left
        ) {
            rectAudioSecond.left = rectAudioFirst.right
            rectAudioSecond.right = rectAudioSecond.left + widthAudioSecond

            return true

        } else if (rectAudioSecond.left <= rectAudioFirst.left &&
            rectAudioSecond.right < rectAudioFirst.left
        ) {
            rectAudioFirst.left = rectAudioSecond.right
            rectAudioFirst.right = rectAudioFirst.left + widthAudioFirst

            return true

        } else {
            return false
        }
    }

    /**
     * Returns a copy scaled by the single factor that fits the bitmap inside reqWidth × reqHeight,
     * keeping its aspect ratio; it reuses the src and dst fields that drawBitmap also writes.
     */
    private fun getResizeBitmap(bitmap: Bitmap, reqWidth: Int, reqHeight: Int): Bitmap {
        val matrix = Matrix()

        src.left = 0f
        src.top = 0f
        src.right = bitmap.width.toFloat()
        src.bottom = bitmap.height.toFloat()

        dst.left = 0f
        dst.top = 0f
        dst.right = reqWidth.toFloat()
        dst.bottom = reqHeight.toFloat()

        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    // Tìm thời lượng chỗ 2 audio cắm
    private fun getDurationMix() {
        // End of the mix as the later clip end in ms from the track start; it bounds the progress
        // in setProgress and moveProgress.
        durationMix =
            if (rectAudioFirst.right > rectAudioSecond.right) convertPositionToProgress(
                rectAudioFirst.right - rectViewAction.left
            )
            else convertPositionToProgress(rectAudioSecond.right - rectViewAction.left)
    }

    /**
     * Drawn last in onDraw, so the marker stays above the clips and the start line.
     */
    private fun drawProgress(canvas: Canvas) {
        canvas.drawRoundRect(rectProgress, 5f, 5f, paintProgress)
    }

    /**
     * The move is undone when the marker's left edge would reach the track start, or its right
     * edge the pixel at durationMix. A mix ending at 90000 ms on a 960 px, 90000 ms track puts
     * that limit at 20 + 960 = 980 px. From the start position, only moves to the right succeed.
     */
    private fun moveProgress(point: PointF) {
        val deltaX = point.x - pointTouch.x

        rectProgress.left += deltaX
        rectProgress.right += deltaX

        // Đụng vào rìa thì trả lại vị trí, k cho movare
        if (rectProgress.left <= (textTimeLineDefaultWidth / 2f) ||
            rectProgress.right >= rectViewAction.left + rectViewAction.width() * (durationMix / durationTotal)
        ) {
            rectProgress.left -= deltaX
            rectProgress.right -= deltaX
        }

        pointTouch.x += deltaX
        invalidate()
    }

    /**
     * Places the marker at the track start, WIDTH_LINE wide, over the same vertical span as the
     * start line.
     */
    private fun initProgress() {
        paintProgress.style = Paint.Style.FILL
        paintProgress.color = getAppColor(R.color.progress)

        rectProgress.left = rectViewAction.left
        rectProgress.top = rectViewAction.top + (distanceAudioInViewAction / 2f)
        rectProgress.right = rectProgress.left + WIDTH_LINE
        rectProgress.bottom = rectViewAction.bottom * 0.9f
    }

    private fun getAppColor(colorRes: Int): Int {
        return ResourcesCompat.getColor(resources, colorRes, null)
    }

    /**
     * Picks the drag target from the press's y only: a clip row, or below the second row down to
     * the track bottom for the marker. The gaps between rows and the label area give 0, which
     * moves nothing.
     */
    private fun getMoveType(): Int {
        return when {
            pointTouch.y > rectAudioFirst.top &&
                    pointTouch.y < rectAudioFirst.bottom -> {
                TYPE_AUDIO_FIRST
            }

            pointTouch.y > rectAudioSecond.top &&
                    pointTouch.y < rectAudioSecond.bottom -> {
                TYPE_AUDIO_SECOND
            }

            pointTouch.y > rectAudioSecond.bottom &&
                    pointTouch.y < rectViewAction.bottom -> {
                TYPE_PROGRESS
            }

            else -> 0
        }
    }

    /**
     * Tap target: the press must lie inside a clip's row and within touchExtra of its bar
     * horizontally, and the first clip is checked first; 0 means no clip was hit.
     */
    private val currentClickType: Int
        get() {
            return when {
                pointTouch.y > rectAudioFirst.top &&
                        pointTouch.y < rectAudioFirst.bottom &&
                        pointTouch.x > rectAudioFirst.left - touchExtra &&
                        pointTouch.x < rectAudioFirst.right + touchExtra -> {
                    TYPE_AUDIO_FIRST
                }

                pointTouch.y > rectAudioSecond.top &&
                        pointTouch.y < rectAudioSecond.bottom &&
                        pointTouch.x > rectAudioSecond.left - touchExtra &&
                        pointTouch.x < rectAudioSecond.right + touchExtra -> {
                    TYPE_AUDIO_SECOND
                }

                else -> 0
            }
        }


    /**
     * Reads durations for the first two paths only, then lays out every rectangle, using
     * widthParent and the label width that measuring sets.
     */
    fun setAudioPath(list: List<String>) {
        val retriever = MediaMetadataRetriever()

        try {
            list.forEachIndexed { index, path ->
                retriever.setDataSource(path)

                // A path without duration metadata leaves that clip's earlier length in place.
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.also { dura ->

                    if (index == 0) {
                        durationFirst = dura.toFloat()
                    }

                    if (index == 1) {
                        durationSecond = dura.toFloat()
                    }
                }
            }
        } finally {
            // The retriever is released even when setDataSource throws, and the exception still
            // propagates.
            retriever.release()
        }

        durationTotal = durationFirst + durationSecond

        // The order matters: initAudio reads the track and the row rectangles set by
        // initBackground, and getDurationMix reads the clip bars that initAudio sets.
        initBackground()
        initAudio()
        initProgress()

        getDurationMix()

        // These stored widths match the bars initAudio built, since both take the duration's share
        // of the track width.
        widthAudioFirst = convertProgressToPixel(durationFirst.toLong())
        widthAudioSecond = convertProgressToPixel(durationSecond.toLong())

        invalidate()
    }

    /**
     * Clamps to 0..durationMix, and only a value strictly between 0 and durationMix moves the
     * marker off the track start. On a 960 px, 90000 ms track, 30000 ms puts the marker's left
     * edge at 20 + 320 = 340 px. Callers serialise on the view's monitor.
     */
    @Synchronized
    fun setProgress(progressSet: Float) {
        val progress =
            validProgress(
                progressSet,
                0f,
                durationMix
            )
        val position: Float = when {
            (progressSet > 0) && (progressSet < durationMix) -> {
                convertProgressToPosition(progress.toLong())
            }
            else -> 0f
        }

        rectProgress.left = position + rectViewAction.left
        rectProgress.right = rectProgress.left + WIDTH_LINE

        invalidate()
    }

    /**
     * Inverse of setProgress: a marker at 340 px gives (340 − 20) / 960 × 90000 = 30000 ms.
     */
    fun getProgressValue(): Long {
        return convertPositionToProgress(rectProgress.left - offsetPosition).roundToLong()
    }

    /**
     * The target of the latest gesture: TYPE_PROGRESS after a tap, and possibly 0 after a drag
     * that started outside every zone.
     */
    fun getCurrentMoveType(): Int {
        return moveType
    }

    /**
     * Both bounds are inclusive and min is tested first, so when max is below min the result is
     * min.
     */
    private fun validProgress(progress: Float, min: Float, max: Float): Float {
        return when {
            progress <= min -> min
            progress >= max -> max
            else -> progress
        }
    }

    /**
     * Resizes a bar to the span from startProgress to endProgress while keeping its left edge,
     * then snaps the clips, recomputes durationMix and notifies the listener. durationTotal does
     * not change, so the scale stays that of the uncut clips: cutting 10000..25000 ms on a 960 px,
     * 90000 ms track gives 160 px.
     */
    fun cutAudio(
        positionAudio: Int,
        startProgress: Long,
        endProgress: Long
    ) {
        val width = convertProgressToPixel(endProgress - startProgress)
        if (positionAudio == POSITION_AUDIO_FIRST) {
            rectAudioFirst.right = rectAudioFirst.left + width
            widthAudioFirst = width
        } else {
            rectAudioSecond.right = rectAudioSecond.left + width
            widthAudioSecond = width
        }

        // A shortened bar can leave a gap before the clip that followed it, and fixMixBarToZero
        // closes that gap.
        validChangeAudio()
        fixMixBarToZero()

        getDurationMix()

        invalidate()

        sendListenerMoveTouchBar(false)
    }
}
