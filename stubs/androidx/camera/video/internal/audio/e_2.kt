// Stand-in for CameraX's AudioSource under its obfuscated name: its state g, input l, level t.
package androidx.camera.video.internal.audio

import capture.AudioInput

open class e_2 {
    enum class State { CONFIGURED, STARTED, RELEASED }

    @JvmField
    var g: State = State.CONFIGURED

    @JvmField
    var l: AudioInput? = null

    @JvmField
    var t: Double = 0.0

    @JvmField
    var j: java.util.concurrent.Executor? = null

    @JvmField
    var k: shared.ValueCallback? = null

    open fun b(input: AudioInput) {
        l = input
    }
}
