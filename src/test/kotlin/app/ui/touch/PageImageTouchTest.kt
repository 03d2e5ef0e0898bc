/*
 * Exercises a TouchImageView that holds a blank 100×100 bitmap laid out at 100×100. It runs a
 * ZoomAnimator after its duration, feeds a drag as synthetic MotionEvents, and steps a
 * DeferredTouchAction by hand. Each test reads the horizontal translation through translation()
 * and compares page.w with ImageActionState values.
 */
package app.ui.touch

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ortiz.touchview.ImageActionState
import com.ortiz.touchview.TouchImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A PDF page image: zoomed by the zoom animation, panned by dragging, moved on by a fling. */
@RunWith(AndroidJUnit4::class)
class PageImageTouchTest {
    private val page = TouchImageView(ApplicationProvider.getApplicationContext()).apply {
        setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        layout(0, 0, 100, 100)
    }

    /**
     * Each call copies the nine values of page.q into a fresh array and returns the one at the
     * given index, so reads never share state.
     */
    private fun translation(axis: Int) = FloatArray(9).also { page.q.getValues(it) }[axis]

    /**
     * The down time and the event time are both now, and the meta state is 0. Events go through
     * dispatchTouchEvent, the same entry point that real touches use.
     */
    private fun touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun zoomAnimationReachesItsScaleAndEnds() {
        val zoom = ZoomAnimator(page, page.B, 50f, 50f, false)
        assertEquals(ImageActionState.ANIMATE_ZOOM, page.w)
        // Waiting 550 ms before a single run() call means that one step must land at the end of
        // the animation, where the scale equals page.B and the state is NONE again.
        Thread.sleep(550)
        zoom.run()
        assertEquals(page.B, page.p, 0.001f)
        assertEquals(ImageActionState.NONE, page.w)
    }

    @Test
    fun dragPansAZoomedPageWithinItsEdges() {
        // The start translation is read after page.s(...). Moving from x 50 to x 30 is then a
        // 20-pixel drag left, so the translation must drop by 20, within 0.5.
        page.s(2.0, 50f, 50f, false)
        val startX = translation(Matrix.MTRANS_X)

        touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        touch(MotionEvent.ACTION_MOVE, 30f, 50f)
        assertEquals(startX - 20f, translation(Matrix.MTRANS_X), 0.5f)

        // This move goes 470 pixels right, far beyond what the page can travel, so the translation
        // is clamped instead of reaching startX - 20 + 470.
        touch(MotionEvent.ACTION_MOVE, 500f, 50f)
        touch(MotionEvent.ACTION_UP, 500f, 50f)
        // The left edge of the zoomed page stops at the view's left edge.
        assertEquals(0f, translation(Matrix.MTRANS_X), 0.5f)
        assertEquals(ImageActionState.NONE, page.w)
    }

    @Test
    fun flingMovesTheZoomedPageAndStaysInside() {
        page.s(2.0, 50f, 50f, false)
        val startX = translation(Matrix.MTRANS_X)
        // The fling is given -3000 on x and 0 on y, and the test then expects the x translation to
        // fall.
        val fling = DeferredTouchAction(page, -3000, 0)
        assertEquals(ImageActionState.FLING, page.w)
        // Twenty steps about 16 ms apart advance the fling by hand, roughly 320 ms of frames.
        repeat(20) {
            SystemClock.sleep(16)
            fling.run()
        }
        val x = translation(Matrix.MTRANS_X)
        assertTrue("moved left: $startX -> $x", x < startX)
        // The lower bound allows half a pixel of rounding below page.L - page.p().
        assertTrue("inside: $x", x >= page.L - page.p() - 0.5f)
    }
}
