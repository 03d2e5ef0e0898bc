// Stand-in for media3's ListenerSet.Event (an invented name).
package events

interface ListenerEvent {
    fun invoke(o: Any?)
}
