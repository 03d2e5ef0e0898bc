// Stand-in for media3-session's MediaController as its holder hands it over.
package pdf.ui

open class ConnectionSink {
    open fun deliver(holder: ConnectionHolder) {
    }
}
