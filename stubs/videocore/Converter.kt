// Stand-in for CameraX VideoCapture's encoder-info converter (a library internal as named here).
package videocore

import androidx.camera.core.impl.Timebase

fun interface Converter {
    fun configure(value: Any?, timebase: Timebase)
}
