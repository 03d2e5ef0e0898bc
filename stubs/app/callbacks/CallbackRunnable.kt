// Stand-in for an R8-merged Runnable named app.callbacks.CallbackRunnable (CameraX's GlRenderer initialisation and
// stream-update cancellation): the library bodies are not reproduced, so it runs nothing.
package app.callbacks

class CallbackRunnable(val target: Any?, val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
    }
}
