// Stand-in for CameraX's EncoderImpl under its obfuscated name: l holds its pending completers.
package androidx.camera.video.internal.encoder

open class g_2 {
    @JvmField
    val l: MutableCollection<androidx.concurrent.futures.j_2> = ArrayList()
}
