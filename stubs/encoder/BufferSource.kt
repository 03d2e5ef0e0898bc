// Stand-in for CameraX's EncoderImpl.ByteBufferInput: its state observers and state.
package encoder

import androidx.camera.video.internal.BufferProvider
import java.util.concurrent.Executor

open class BufferSource {
    @JvmField
    val observers: MutableMap<Any?, Executor> = LinkedHashMap()

    @JvmField
    var state: BufferProvider.State = BufferProvider.State.INACTIVE
}
