// Stand-in for CameraX's SurfaceOutputImpl.
package processing

open class ProcessedOutput {
    open fun close() {
    }
}
