// Stand-in for a CameraX video internal (obfuscated m_2) holding a completer k and a surface
// receiver h.
package androidx.camera.video

import android.view.Surface

open class m_2 {
    @JvmField
    val k = androidx.concurrent.futures.j_2()

    @JvmField
    val h = SurfaceReceiver()

    open class SurfaceReceiver {
        open fun a(surface: Surface) {
        }
    }
}
