// Stand-in for a CameraX lambda that tells an observer the current state: nothing is told here.
package encoder

class NotifyTask(val kind: Int, val observer: Any?, val state: Any?) : Runnable {
    override fun run() {
    }
}
