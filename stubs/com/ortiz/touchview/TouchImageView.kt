// Stand-in for TouchImageView (com.ortiz.touchview, not served), written from its callers: an
// ImageView drawn through matrix q at zoom p, which its listeners in app.ui.touch pan (drag),
// fling and zoom (double tap, pinch). Short member names are the ones those callers use:
// w state, q matrix, E matrix values, L/M view width/height, s zoom enabled, p zoom,
// y/B minimum/double-tap zoom, T/U scale/gesture detectors, V the user's touch listener, F the
// running fling; p()/o() image width/height at the current zoom, m() keeps the image in view,
// k() also centres an image smaller than the view, s(...) zooms about a point, w(...)/v(...) map
// view points to bitmap points and back.
package com.ortiz.touchview

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import app.ui.touch.DeferredTouchAction
import app.ui.touch.TouchImageGestureListener
import app.ui.touch.TouchImageTouchListener

open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {
    @JvmField var w: ImageActionState = ImageActionState.NONE
    @JvmField var q: Matrix = Matrix()
    @JvmField val E: FloatArray = FloatArray(9)
    @JvmField var L: Int = 0
    @JvmField var M: Int = 0
    @JvmField var s: Boolean = true
    @JvmField var p: Float = 1f
    @JvmField var y: Float = 1f
    @JvmField var B: Float = 3f
    @JvmField var T: ScaleGestureDetector? = null
    @JvmField var U: GestureDetector? = null
    @JvmField var V: OnTouchListener? = null
    @JvmField var F: DeferredTouchAction? = null

    // Size of the image fitted into the view at zoom 1.
    private var fittedWidth = 0f
    private var fittedHeight = 0f

    init {
        super.setScaleType(ScaleType.MATRIX)
        T = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                w = ImageActionState.ZOOM
                return true
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                s(detector.scaleFactor.toDouble(), detector.focusX, detector.focusY, true)
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                w = ImageActionState.NONE
            }
        })
        U = GestureDetector(context, TouchImageGestureListener(this))
        super.setOnTouchListener(TouchImageTouchListener(this))
    }

    override fun setOnTouchListener(listener: OnTouchListener?) {
        V = listener
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        p = 1f
        fitImageToView()
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        L = width
        M = height
        p = 1f
        fitImageToView()
    }

    fun resetZoom() {
        p = 1f
        fitImageToView()
    }

    /** Image width at the current zoom. */
    fun p(): Float = fittedWidth * p

    /** Image height at the current zoom. */
    fun o(): Float = fittedHeight * p

    /** Moves the image back so that it covers the view along each axis it is larger than. */
    fun m() {
        q.getValues(E)
        q.postTranslate(correction(E[Matrix.MTRANS_X], L.toFloat(), p()), correction(E[Matrix.MTRANS_Y], M.toFloat(), o()))
    }

    /** Like m(), and centres the image along each axis it is smaller than the view. */
    fun k() {
        m()
        q.getValues(E)
        if (p() < L) E[Matrix.MTRANS_X] = (L - p()) / 2
        if (o() < M) E[Matrix.MTRANS_Y] = (M - o()) / 2
        q.setValues(E)
    }

    /** Multiplies the zoom by deltaScale about (focusX, focusY), kept between y and B. */
    fun s(deltaScale: Double, focusX: Float, focusY: Float, stretchImageToSuper: Boolean) {
        val before = p
        p = (p * deltaScale).toFloat().coerceIn(y, B)
        val applied = p / before
        q.postScale(applied, applied, focusX, focusY)
        k()
    }

    /** The bitmap point under the view point (x, y), clipped to the bitmap if asked. */
    fun w(x: Float, y: Float, clipToBitmap: Boolean): PointF {
        q.getValues(E)
        val drawable = drawable ?: return PointF(x, y)
        val width = drawable.intrinsicWidth.toFloat()
        val height = drawable.intrinsicHeight.toFloat()
        var bitmapX = (x - E[Matrix.MTRANS_X]) * width / p()
        var bitmapY = (y - E[Matrix.MTRANS_Y]) * height / o()
        if (clipToBitmap) {
            bitmapX = bitmapX.coerceIn(0f, width)
            bitmapY = bitmapY.coerceIn(0f, height)
        }
        return PointF(bitmapX, bitmapY)
    }

    /** The view point over the bitmap point (bitmapX, bitmapY). */
    fun v(bitmapX: Float, bitmapY: Float): PointF {
        q.getValues(E)
        val drawable = drawable ?: return PointF(bitmapX, bitmapY)
        return PointF(
            E[Matrix.MTRANS_X] + p() * bitmapX / drawable.intrinsicWidth,
            E[Matrix.MTRANS_Y] + o() * bitmapY / drawable.intrinsicHeight,
        )
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        q.getValues(E)
        val x = E[Matrix.MTRANS_X]
        return when {
            p() <= L -> false
            direction < 0 -> x < 0f
            else -> x + p() > L
        }
    }

    override fun canScrollVertically(direction: Int): Boolean {
        q.getValues(E)
        val y = E[Matrix.MTRANS_Y]
        return when {
            o() <= M -> false
            direction < 0 -> y < 0f
            else -> y + o() > M
        }
    }

    private fun correction(translation: Float, viewSize: Float, contentSize: Float): Float {
        val min: Float
        val max: Float
        if (contentSize <= viewSize) {
            min = 0f
            max = viewSize - contentSize
        } else {
            min = viewSize - contentSize
            max = 0f
        }
        return when {
            translation < min -> min - translation
            translation > max -> max - translation
            else -> 0f
        }
    }

    private fun fitImageToView() {
        val drawable = drawable
        if (drawable == null || L == 0 || M == 0 || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            return
        }
        val scale = minOf(L.toFloat() / drawable.intrinsicWidth, M.toFloat() / drawable.intrinsicHeight)
        fittedWidth = drawable.intrinsicWidth * scale
        fittedHeight = drawable.intrinsicHeight * scale
        q.setScale(scale, scale)
        q.postTranslate((L - fittedWidth) / 2, (M - fittedHeight) / 2)
        imageMatrix = q
    }
}
