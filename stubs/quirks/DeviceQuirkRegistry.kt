// Stand-in for CameraX video's DeviceQuirks: the quirks of this device (none here).
package quirks

object DeviceQuirkRegistry {
    @JvmField
    val quirks: Map<Class<*>, Any> = emptyMap()
}
