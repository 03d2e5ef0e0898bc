// Stand-in for PSPDFKit's NewPageDialog callback (an invented name).
package newpage

import page.NewPageSpec

interface NewPageCallback {
    fun onCancelled()

    fun onNewPageReady(newPage: NewPageSpec)
}
