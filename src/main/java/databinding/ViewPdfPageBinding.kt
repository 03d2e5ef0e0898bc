package databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Binding of a PDF page (layout view_pdf_page): the zoomable image, both root and [source].
 * [kind] is the binding's layout kind; the page's is 0.
 */
class ViewPdfPageBinding(
    val kind: Int,
    private val rootView: View,
    @JvmField val source: Any,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
