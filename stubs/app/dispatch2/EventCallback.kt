// Stand-in for the PDF library's bookmark listener.
package app.dispatch2

interface EventCallback {
    fun onBookmarksChanged(bookmarks: List<Int>)
}
