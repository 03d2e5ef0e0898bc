/*
 * One gesture listener shared by three kinds of target, chosen by type. Type 0 drives a
 * TouchImageView with double-tap zoom, fling, click and long press. Type 1 maps down and scroll
 * positions to a page on a ca.b_2. Type 2 turns a confirmed single tap into a post click through a
 * TapGestureHandler. Other types, and unhandled callbacks, fall back to the default
 * SimpleOnGestureListener behaviour. The target is cast on each call, so a type that does not
 * match its target throws ClassCastException.
 */
package app.ui.touch

import post.PostViewHolder
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.OverScroller
import com.garreno.persistence.model.Post
import com.ortiz.touchview.ImageActionState
import com.ortiz.touchview.TouchImageView
import com.pspdfkit.internal.ge
import com.pspdfkit.internal.mq
import gesture.TapGestureHandler

class TouchImageGestureListener(val target: Any, val type: Int) : GestureDetector.SimpleOnGestureListener() {

    constructor(target: TouchImageView): this(target, 0)

    /**
     * Converts a touch point to a page index and reports whether the touch was handled. It returns
     * false with no page change when f or H is null, there are no children, or y lies outside
     * 0..l*2+i.
     */
    fun updatePageFromTouch(x: Int, y: Int): Boolean {
        val c1 = target as ca.b_2
        if (c1.f == null || c1.getChildCount() == 0 || c1.H == null) {
            return false
        }
        if (y < 0 || y > c1.l * 2 + c1.i) {
            return false
        }
        val leadingSpread: mq = c1.H!!.a()[c1.s - 1] as mq
        val spreadWidth: Int = (leadingSpread.b() + leadingSpread.c()
            .width).toInt()
        // The spread is centred, so x is shifted by the side margin and the width is split evenly
        // among pages. For example, with a width of 1000, spreadWidth 600 and 10 pages, the margin
        // is 200; x=530 gives segment 330, pageWidth 60 and page 5. Touches left of the spread
        // clamp to page 0, and touches right of it clamp to the last page.
        val availableWidth: Int = ((c1.getWidth() - spreadWidth) / 2)
        val pagesInDocument: Int =  c1.f.getPageCount()
        var segmentPosition: Int = Math.max(x - availableWidth, 0)
        val pageWidth: Float = (spreadWidth.toFloat() / pagesInDocument.toFloat())
        var page: Int = Math.min((segmentPosition.toFloat() / pageWidth), (pagesInDocument - 1).toFloat()).toInt()
        // When F is set the index is mirrored, so page 5 of 10 becomes 4.
        if (c1.F) {
            page = c1.f.getPageCount() - page - 1
        }
        if (c1.z) {
            if (!ge.a(page, c1.A, false) && page > 0) {
                page--
            }
        }
        // The change is reported only if the page differs from both t and x. The flag w is cleared
        // around the call to c1's own onPageChanged and set back before g is notified.
        if (page != c1.t && c1.x != page) {
            c1.x = page
            if (c1.g != null) {

                c1.w = false
                c1.onPageChanged(c1.f, page)
                c1.w = true
                c1.g.onPageChanged(c1, page)
            }
        }
        return true
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        when (type) {
            0 -> {
                val c1 = target as TouchImageView
                val consumed: Boolean
                // Zoom starts only when s is set and no other action is running. The end scale is
                // B if p equals y, and y otherwise, so repeated double taps toggle between the
                // two.
                if (e != null && c1!!.s && c1.w == ImageActionState.NONE) {
                    c1.postOnAnimation(ZoomAnimator(
                        c1, if (c1.p == c1.y) c1.B else c1.y, e.getX(), e.getY(), false))
                    consumed = true
                } else {
                    consumed = false
                }
                return consumed
            }
            2 -> {

                return true
            }
            else -> return super.onDoubleTap(e)
        }
    }

    override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
        when (type) {
            0 -> {
                return false
            }
            else -> return super.onDoubleTapEvent(e)
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float
    ): Boolean {
        when (type) {
            0 -> {
                val owner = target as TouchImageView
                // Any running fling is stopped and its state reset before the new one is posted
                // and kept in F. Because the old scroller is force-finished, its next run() sees
                // isFinished and ends, so only one fling moves the image.
                val fling = owner.F
                if (fling != null) {
                    (fling.target as TouchImageView).w = ImageActionState.NONE
                    ((fling.payload as G5.b_2).c as OverScroller).forceFinished(true)
                }
                val newFling = DeferredTouchAction(owner, velocityX.toInt(), velocityY.toInt())
                owner.postOnAnimation(newFling)
                owner.F = newFling
                return super.onFling(e1, e2, velocityX, velocityY)
            }
            else -> {
                return super.onFling(e1, e2, velocityX, velocityY)
            }
        }
    }

    override fun onLongPress(e: MotionEvent?) {
        when (type) {
            0 -> {
                (target as TouchImageView)!!.performLongClick()
            }
            2 -> {

            }
            else -> {
                super.onLongPress(e)
            }
        }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        when (type) {
            0 ->
                return  super.onScroll(e1, e2, distanceX, distanceY)
            1 ->
                return updatePageFromTouch(e2!!.x.toInt(), e2.y.toInt())
            else -> {
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        }
    }

    override fun onDown(e: MotionEvent?): Boolean {
        when (type) {

            1 ->
                return updatePageFromTouch(e!!.x.toInt(), e.y.toInt())

            else -> {
                return super.onDown(e)
            }
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        when (type) {
            0 -> {
                return (target as TouchImageView)!!.performClick()
            }
            2 -> {
                // Reports the holder's current adapter position with the tap action's post. The
                // tap is consumed even when no action is set.
                val tapAction = (target as TapGestureHandler).tapAction
                if (tapAction != null) {
                    val holder = tapAction.owner as PostViewHolder
                    val position = holder.bindingAdapterPosition
                    val post = tapAction.payload as Post?
                    holder.listener?.onPostClick(position, post)
                }

                return true
            }
            else -> return super.onSingleTapConfirmed(e)
        }
    }


}
