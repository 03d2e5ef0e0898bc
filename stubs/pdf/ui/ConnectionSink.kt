// Stand-in for media3-session's MediaController as its holder hands it over (deliver) and the audio
// player starts it (D: setPlayWhenReady).
package pdf.ui

open class ConnectionSink {
    open fun deliver(holder: ConnectionHolder) {
    }

    open fun D(playWhenReady: Boolean) {
    }
}
