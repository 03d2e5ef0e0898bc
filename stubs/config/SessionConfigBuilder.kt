// Stand-in for CameraX's CaptureConfig.Builder (an invented name): its tag bundle and camera callbacks.
package config

class SessionConfigBuilder {
    val tagBundle: Any = androidx.camera.core.impl.U_2()
    val callbacks = ArrayList<Any?>()

    fun addCallback(callback: Any?) {
        callbacks.add(callback)
    }
}
