// Stand-in for media3-session's MediaControllerHolder as a connection delivers to it.
package pdf.ui

open class ConnectionHolder {
    @JvmField
    var released: Boolean = false
}
