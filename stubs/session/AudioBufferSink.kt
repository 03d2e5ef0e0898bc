// Stand-in for media3-session's PlayerWrapper.
package session

open class AudioBufferSink {
    /**
     * Ignores the listener; media3's PlayerWrapper registers it on its player.
     */
    open fun addListener(listener: PlayerListener) {
    }

    open fun createState(): Any? = null

    open fun playbackInfo(): Any? = null
}
