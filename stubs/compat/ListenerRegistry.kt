// Stand-in for CameraX's CaptureConfig.Builder as its camera callbacks are removed from it.
package compat

class ListenerRegistry {
    @JvmField
    val listeners = ArrayList<Any?>()
}
