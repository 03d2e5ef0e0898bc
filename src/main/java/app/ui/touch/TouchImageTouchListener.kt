/*
 * Handles raw touches on a TouchImageView. It feeds the T and U detectors, then lets one finger
 * drag the image while the state is NONE, DRAG or FLING, and finally passes the event to V. Every
 * event that arrives while a drawable is present is consumed.
 */
package app.ui.touch

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import com.ortiz.touchview.ImageActionState
import com.ortiz.touchview.TouchImageView

class TouchImageTouchListener(val owner: TouchImageView) : View.OnTouchListener {

    val last = PointF()


    override fun onTouch(v: View, event: MotionEvent): Boolean {

        // Without a drawable the state is reset and the event is not consumed, so neither the
        // detectors nor V see it.
        if (owner.drawable == null) {
            owner.w = ImageActionState.NONE
            return false
        }

        if (owner.s) {
            owner.T!!.onTouchEvent(event)
        }
        owner.U!!.onTouchEvent(event)

        val curr = PointF(event.x, event.y)

        if (owner.w == ImageActionState.NONE || owner.w == ImageActionState.DRAG || owner.w == ImageActionState.FLING) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    last.set(curr)
                    // A new press stops any running fling before dragging starts, so the two never
                    // move the matrix together.
                    val fling = owner.F
                    if (fling != null) {
                        (fling.target as TouchImageView).w = ImageActionState.NONE
                        ((fling.payload as G5.b_2).c as OverScroller).forceFinished(true)
                    }
                    owner.w = ImageActionState.DRAG
                }

                MotionEvent.ACTION_MOVE -> if (owner.w == ImageActionState.DRAG) {
                    var deltaX = curr.x - last.x
                    var deltaY = curr.y - last.y
                    // Each axis moves only when p() exceeds L, or o() exceeds M; otherwise that
                    // delta is dropped. For example, p()=800 with L=1000 keeps the x offset fixed.
                    val fixTransX = if (owner.p() <= owner.L.toFloat()) 0f else deltaX
                    val fixTransY = if (owner.o() <= owner.M.toFloat()) 0f else deltaY
                    owner.q.postTranslate(fixTransX, fixTransY)
                    owner.m()
                    last.set(curr.x, curr.y)
                }

                // Any state other than NONE, DRAG or FLING, such as ANIMATE_ZOOM, skips this
                // block, so a drag cannot interfere with a running zoom.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> owner.w = ImageActionState.NONE
            }
        }

        owner!!.setImageMatrix(owner.q)

        // User-defined OnTouchListener
        owner.V?.onTouch(v, event)


        // indicate event was handled
        return true
    }
}
