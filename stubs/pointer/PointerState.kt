// Stand-in for Compose ui's PointerInputData (an invented name): a pointer's last state.
package pointer

class PointerState(val uptime: Long, val positionOnScreen: Long, val down: Boolean)
