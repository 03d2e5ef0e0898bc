// Stand-in for Compose ui's PointerInputChange (an invented name): a pointer's current and previous state.
package pointer

class PointerChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Long,
    val pressed: Boolean,
    val pressure: Float,
    val previousUptimeMillis: Long,
    val previousPosition: Long,
    val previousPressed: Boolean,
    val type: Int,
    val historical: List<*>?,
    val scrollDelta: Long,
    val originalEventPosition: Long,
)
