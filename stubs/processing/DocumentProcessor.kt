// Stand-in for PSPDFKit's PdfProcessor task (an invented name): its document; no native configuration here.
package processing

class DocumentProcessor(val document: Any?) {
    fun createConfiguration(): Any? = null
}
