// Stand-in for CameraX's SafeCloseImageReaderProxy (an invented name): no image here.
package camera

import androidx.camera.core.impl.N_2

class SafeImageReader : N_2 {
    override fun a(): Any? = null
}
