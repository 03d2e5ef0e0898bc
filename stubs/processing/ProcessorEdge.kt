// Stand-in for CameraX's SurfaceEdge as the processor node closes it.
package processing

open class ProcessorEdge {
    @JvmField
    var closed: Boolean = false

    open fun disconnect() {
    }
}
