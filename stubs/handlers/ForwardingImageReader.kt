// Stand-in for a forwarding CameraX ImageReaderProxy (an invented name): no image here.
package handlers

import androidx.camera.core.impl.N_2

class ForwardingImageReader : N_2 {
    override fun a(): Any? = null
}
