// Stand-in for a camera-lifecycle AsyncFunction lambda (an invented name): what it is built with.
package picker

class TransformFunction(val cameraX: Any?, val kind: Int)
