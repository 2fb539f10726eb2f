package com.valtania.dev.ringtonecutter.ui.mixer.customview.seekbar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatTextView

import com.valtania.dev.ringtonecutter.R

/**
 * Custom AppCompatTextView adding styles related
 * with pop up indicator in tooltip balloon.
 */
class PopupIndicator : AppCompatTextView {

    companion object {
        private val TAG = PopupIndicator::class.java.simpleName
    }

    private val paintPopup: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private lateinit var popup: Bitmap

    private var src: RectF = RectF()
    private var dst: RectF = RectF()

    constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int) : super(ctx, attrs, defStyle) {
        setupAttributes(attrs, defStyle)
    }

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    constructor(ctx: Context) : this(ctx, null)

    /**
     * Loads the popup background and resizes it
     * to the view size once the view is laid out.
     *
     * @param attrs The [AttributeSet] with attribute values from XML.
     * @param defStyle The default style to apply to this view in complement with attrs
     */
    private fun setupAttributes(attrs: AttributeSet?, defStyle: Int) {
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PopupIndicator, defStyle, 0
        )
        // Until the first layout pass, dst is an empty rect, so onDraw shows nothing of this
        // unscaled bitmap.
        popup = BitmapFactory.decodeResource(resources, R.drawable.bg_popup_seek_bar)

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A layout that leaves the view without a size (gone, empty) waits for the next.
                if (width == 0 || height == 0) return
                // Removing the listener first makes the resize run once, on the first layout with
                // a size; later size changes do not rescale popup again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Width and height are only known after layout, so the resize waits for this
                // callback.
                popup = getResizeBitmap(popup, width, height)
            }
        })
        // The TypedArray must be recycled once setup finishes, and it is not used after this
        // point.
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // With a null source rect, the whole bitmap is scaled into dst, which getResizeBitmap set
        // to the view bounds. The balloon goes first so the text is drawn over it.
        canvas.drawBitmap(popup, null, dst, null)
        super.onDraw(canvas)
    }

    /**
     * This also overwrites the shared src and dst fields, and onDraw relies on dst.
     */
    private fun getResizeBitmap(bitmap: Bitmap, reqWidth: Int, reqHeight: Int): Bitmap {
        val matrix: Matrix = Matrix()
        src.left = 0F
        src.top = 0F
        src.right = bitmap.width.toFloat()
        src.bottom = bitmap.height.toFloat()
        dst.left = 0F
        dst.top = 0F
        dst.right = reqWidth.toFloat()
        dst.bottom = reqHeight.toFloat()
        // CENTER keeps the aspect ratio and fits inside dst: a 200x100 bitmap into a 100x100 view
        // scales by 0.5, giving 100x50.
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun drawBackground(canvas: Canvas) {
        val h: Int = height
        val w: Int = width
        val arrowWidth: Int = width / 5
        val arrowHeight: Int = height / 4
        setPadding(0, 0, 0, arrowHeight)
        val p0 = Point(0, 0)
        val p1 = Point(w, 0)
        val p2 = Point(w, h - arrowHeight)

        val p3 = Point(w / 2 + arrowWidth / 2, h - arrowHeight)
        val p4 = Point(w / 2, h)
        val p5 = Point(w / 2 - arrowWidth / 2, h - arrowHeight)
        val p6 = Point(0, h - arrowHeight)

        val path = Path()
        path.moveTo(p0.x.toFloat(), p0.y.toFloat())
        path.lineTo(p1.x.toFloat(), p1.y.toFloat())
        path.lineTo(p2.x.toFloat(), p2.y.toFloat())
        path.lineTo(p3.x.toFloat(), p3.y.toFloat())
        path.lineTo(p4.x.toFloat(), p4.y.toFloat())
        path.lineTo(p5.x.toFloat(), p5.y.toFloat())
        path.lineTo(p6.x.toFloat(), p6.y.toFloat())

        canvas.drawPath(path, paintPopup)
    }
}
