// Stand-in for CameraX video's DeviceQuirks (an invented name): no device quirks here.
package quirks

object DeviceQuirks {
    @JvmField
    val ALL: List<Any> = emptyList()
}
