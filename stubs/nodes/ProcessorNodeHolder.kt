// Stand-in for CameraX's SurfaceProcessorNode as a holder of its outputs.
package nodes

open class ProcessorNodeHolder {
    @JvmField
    var outputs: Any? = null
}
