// Stand-in for CameraX's CaptureConfig.Builder as its callbacks are removed from it.
package support

class CallbackList {
    @JvmField
    val listeners = ArrayList<Any?>()
}
