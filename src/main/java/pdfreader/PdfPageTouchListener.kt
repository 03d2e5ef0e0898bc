/*
 * Decides, for each touch on a page's zoomable image, whether the pager's parent may intercept the
 * gesture. A one-finger touch is consumed at once unless the view can scroll forward and the image
 * can scroll back along the pager's orientation. Multi-finger touches always reach the action
 * switch. There, DOWN and MOVE block interception and return false so the view still handles them,
 * and UP lifts the block.
 */
package pdfreader

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.garreno.app.ui.lesson.pdf_reader.PDFReaderFragment
import com.ortiz.touchview.TouchImageView

class PdfPageTouchListener(
    private val adapter: PdfPagesAdapter,
    private val imageView: TouchImageView,
    private val parent: ViewGroup
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val root = parent
        if (event.pointerCount < 2) {
            // The cast throws if the adapter's fragment is null or is not a PDFReaderFragment.
            val fragment = adapter.fragment as PDFReaderFragment
            // With one finger, stop here unless the page can still scroll along the pager's orientation.
            if (!(fragment.binding.pdfPager.orientation == ViewPager2.ORIENTATION_VERTICAL && v.canScrollVertically(
                    1
                ) && imageView.canScrollVertically(-1)) && !(fragment.binding.pdfPager.orientation != ViewPager2.ORIENTATION_VERTICAL && v.canScrollHorizontally(
                    1
                ) && imageView.canScrollHorizontally(-1))
            ) {
                // This return skips the disallow calls below, so the parent's interception state
                // is left as it was.
                return true
            }
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                root.requestDisallowInterceptTouchEvent(true)
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                root.requestDisallowInterceptTouchEvent(true)
                return false
            }
            MotionEvent.ACTION_UP -> {
                root.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        // Other actions, such as CANCEL, are consumed without changing the disallow flag.
        return true
    }
}
