/*
 * Animates a zoom over 500 ms by re-posting itself on each animation frame. Each run scales by the
 * ratio between the target scale for the elapsed time and the current p, then translates so the
 * focus point slides toward (L/2, M/2).
 */
package app.ui.touch

import android.graphics.PointF
import android.view.animation.AccelerateDecelerateInterpolator
import com.ortiz.touchview.ImageActionState
import com.ortiz.touchview.TouchImageView

class ZoomAnimator
constructor (val owner: TouchImageView, endScale : Float, focusX : Float, focusY : Float, stretchImageToSuper: Boolean) : Runnable {
    val interpolator = AccelerateDecelerateInterpolator()
    val startTime: Long = System.currentTimeMillis()
    val startScale: Float
    val endScale = endScale
    val stretch: Boolean
    val startX: Float
    val startY: Float
    val startPoint: PointF
    val endPoint: PointF

    // The focus is converted through w() and v() only once, here, so the anchor stays fixed while
    // the zoom runs.
    init {
        owner.w = ImageActionState.ANIMATE_ZOOM
        startScale = owner.p
        stretch = stretchImageToSuper
        val bitmapPoint: PointF = owner.w(focusX, focusY, false)
        startX = bitmapPoint.x
        startY = bitmapPoint.y

        startPoint = owner.v(startX, startY)
        endPoint = PointF((owner.L / 2).toFloat(), (owner.M / 2).toFloat())
    }

    override fun run() {
        if (owner.drawable == null) {
            owner.w = ImageActionState.NONE
            return
        }
        // For example, halfway through (t=0.5) the accelerate-decelerate curve gives 0.5, so a
        // zoom from 1 to 3 aims for scale 2 at that frame.
        val t = Math.min(1f, (System.currentTimeMillis() - startTime) / 500f)
        val interpolatedRatio: Float = interpolator.getInterpolation(t)
        val zoom: Double = interpolatedRatio.toDouble() * (endScale - startScale) + startScale
        val zoomSinceLastCall: Double = zoom / owner.p
        owner.s(zoomSinceLastCall, startX, startY, stretch)
        val interpolatedX: Float = startPoint.x + interpolatedRatio * (endPoint.x - startPoint.x)
        val interpolatedY: Float = startPoint.y + interpolatedRatio * (endPoint.y - startPoint.y)
        val currentPoint: PointF = owner.v(startX, startY)
        owner.q.postTranslate(interpolatedX - currentPoint.x, interpolatedY - currentPoint.y)
        owner!!.k()
        owner.setImageMatrix(owner.q)
        // The ratio reaches 1 only after 500 ms have passed. The state then returns to NONE, and
        // dragging is possible again.
        if (interpolatedRatio < 1f) {
            owner.postOnAnimation(this)
        } else {
            owner.w = ImageActionState.NONE
        }
    }
}
