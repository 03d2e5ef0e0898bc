// Stand-in for media3's ListenerSet.Event (an invented name).
package util

interface ListenerEvent {
    fun invoke(o: Any?)
}
