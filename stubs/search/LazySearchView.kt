// Stand-in for PSPDFKit's lazily created search view (an invented name): the document it would search.
package search

import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.document.g_2

class LazySearchView : com.pspdfkit.ui.k {
    var document: g_2? = null
    var configuration: PdfConfiguration? = null

    override fun setDocument(document: g_2?, configuration: PdfConfiguration?) {
        this.document = document
        this.configuration = configuration
    }
}
