// Stand-in for camera-view's frame-update listener.
package session

fun interface CompletionListener {
    fun onComplete()
}
