// Stand-in for Compose ui's PointerInputEvent (an invented name): its pointer data.
package support

class EventHolder(val payload: List<*>)
