// Stand-in for a CameraX surface-output controller.
package processing

open class OutputController {
    open fun release() {
    }
}
