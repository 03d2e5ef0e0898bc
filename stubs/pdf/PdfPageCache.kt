// Stand-in for Compose's internal gap buffer behind the text EditingBuffer, which the merged code
// names pdf.PdfPageCache: length() is the text length.
package pdf

class PdfPageCache {
    fun length(): Int = 0
}
