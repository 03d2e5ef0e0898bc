// Stand-in for Glide's ByteBufferUtil.rewind (an invented name).
package bytes

import java.nio.ByteBuffer

object Buffers {
    fun rewind(buffer: ByteBuffer): ByteBuffer {
        buffer.position(0)
        return buffer
    }
}
