// Stand-in for media3's ExoPlayerImpl component listener under an invented name: it reaches the player's
// analytics collector (owner / registry), whose event dispatcher is plain here: no event time, no listeners.
package app.dispatch

class ServiceHolder(@JvmField val owner: Owner) {
    val registry: Owner get() = owner

    class Owner(@JvmField val eventDispatcher: EventDispatcher) {
        val dispatcher: EventDispatcher get() = eventDispatcher
    }

    class EventDispatcher {
        fun obtainToken(): Any? = null

        fun dispatch(token: Any?, eventId: Int, event: Any?) = Unit

        fun createEventTime(): Any? = obtainToken()

        fun sendEvent(token: Any?, eventId: Int, event: Any?) = dispatch(token, eventId, event)
    }
}
