// Stand-in for androidx.core's Consumer as the Recorder's audio error callback.
package callback

fun interface ErrorCallback {
    fun accept(error: Throwable)
}
