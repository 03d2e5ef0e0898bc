// Stand-in for Compose's internal text EditingBuffer: selection and composition marks over a text
// held in pageCache.
package editing

class EditingBuffer(var pageCache: Any?) {
    var selectionStart: Int = 0
    var selectionEnd: Int = 0
    var compositionStart: Int = -1
    var compositionEnd: Int = -1

    fun replace(start: Int, end: Int, text: String) {
    }

    fun setComposition(start: Int, end: Int) {
        compositionStart = start
        compositionEnd = end
    }

    fun setSelection(start: Int, end: Int) {
        selectionStart = start
        selectionEnd = end
    }
}
