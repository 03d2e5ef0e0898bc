// Stand-in for Glide's ImageHeaderParser (an invented name).
package headers

import buffers.BytePool
import java.nio.ByteBuffer

interface HeaderParser {
    fun getOrientation(buffer: ByteBuffer, pool: BytePool): Int
}
