// Stand-in for CameraX VideoCapture's camera-derived config mapping (a library internal as named here).
package cameraconfig

fun interface ConfigMapper {
    fun map(camera: androidx.camera.core.impl.u_2): Any?
}
