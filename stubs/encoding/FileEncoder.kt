// Stand-in for Glide's Encoder (an invented name).
package encoding

import java.io.File

interface FileEncoder {
    fun encode(data: Any?, file: File, options: EncodingOptions?): Boolean
}
