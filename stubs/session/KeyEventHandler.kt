// Stand-in for media3-session's MediaPlayPauseKeyHandler: its session and pending key event.
package session

open class KeyEventHandler(@JvmField val session: Any?) {
    @JvmField
    var pending: Any? = null
}
