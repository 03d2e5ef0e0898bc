// Stand-in for Compose ui's PointerInputEventData (an invented name): one pointer's data, positions packed in
// longs.
package pointer

class PointerEventData(
    val id: Long,
    val uptime: Long,
    val positionOnScreen: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val historical: List<*>?,
    val scrollDelta: Long,
    val originalPosition: Long,
)
