// Stand-in for CameraX's AudioSource under its obfuscated name: its state g, input l, level t, and
// the executor a its release runs on.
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
    var a: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }

    @JvmField
    var k: shared.ValueCallback? = null

    open fun b(input: AudioInput) {
        l = input
    }
}
