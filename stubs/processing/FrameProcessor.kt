// Stand-in for CameraX's DefaultSurfaceProcessor: whether it is enabled and its renderer.
package processing

open class FrameProcessor {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    val renderer = Renderer()

    open class Renderer {
        open fun render(output: camera.OutputConfig?) {
        }
    }
}
