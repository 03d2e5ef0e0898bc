package pdfreader

import android.view.View
import android.widget.LinearLayout
import com.garreno.app.ui.lesson.pdf_reader.PDFReaderFragment

/**
 * Handles the reader screen's buttons, chosen by action. Action 0 shows the loading container and
 * starts downloadPdf. Action 1 goes back one page, and any other value goes forward one page. Both
 * page moves are bounds-checked, so there is no wrap-around.
 */
class PdfReaderClickListener(
    private val fragment: PDFReaderFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {

            0 -> {
                val fragment = fragment
                (fragment.binding.loadingLayout.container as LinearLayout).visibility = View.VISIBLE
                fragment.downloadPdf()
            }

            1 -> {
                val readerFragment = fragment
                if (readerFragment.binding.pdfPager.currentItem > 0) {
                    readerFragment.binding.pdfPager.setCurrentItem(readerFragment.binding.pdfPager.currentItem - 1, true)
                }
            }

            else -> {
                val readerFragment = fragment
                val adapter = readerFragment.pagerAdapter
                // Nothing happens while pagerAdapter is null. With 10 pages and currentItem 9, 10
                // < 10 is false, so the pager stays on the last page.
                if (adapter != null && readerFragment.binding.pdfPager.currentItem + 1 < adapter.renderer.pageCount) {
                    readerFragment.binding.pdfPager.setCurrentItem(readerFragment.binding.pdfPager.currentItem + 1, true)
                }
            }

        }
    }
}
