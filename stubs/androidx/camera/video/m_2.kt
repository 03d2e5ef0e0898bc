// Stand-in for a CameraX video internal (obfuscated m_2) holding a completer k.
package androidx.camera.video

open class m_2 {
    @JvmField
    val k = androidx.concurrent.futures.j_2()
}
