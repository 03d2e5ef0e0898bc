// Stand-in for CameraX's SurfaceProcessorNode entry handler.
package effects

import processing.OutputTarget

fun interface EntryHandler {
    fun handle(target: OutputTarget?, entry: Map.Entry<*, *>?)
}
