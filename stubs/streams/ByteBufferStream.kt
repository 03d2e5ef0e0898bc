// Stand-in for Glide's ByteBufferUtil.ByteBufferStream (an invented name): reads the buffer's remaining bytes.
package streams

import java.io.InputStream
import java.nio.ByteBuffer

class ByteBufferStream(private val buffer: ByteBuffer) : InputStream() {
    override fun read(): Int = if (buffer.hasRemaining()) buffer.get().toInt() and 0xff else -1
}
