// Stand-in for CameraX's ProcessCameraProvider (an invented name): its lock.
package lifecycle

class CameraProvider {
    val lock = Any()
}
