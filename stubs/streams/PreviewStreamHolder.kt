// Stand-in for a CameraX stream-state observable holder.
package streams

open class PreviewStreamHolder {
    @JvmField
    val streamObserver = StreamObserver()

    open class StreamObserver {
        open fun addObserver(callback: recording.StateCallback?, executor: androidx.camera.core.impl.utils.executor.b_2?) {
        }
    }
}
