// Stand-in for an unidentified media3 Handler runnable (an invented name): it runs nothing here.
package playercore

class PlaybackRunnable(val owner: Any?) : Runnable {
    override fun run() {
    }
}
