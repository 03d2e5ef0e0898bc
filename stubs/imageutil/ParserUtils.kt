// Stand-in for Glide's ImageHeaderParserUtils (an invented name): no parser reads the type here.
package imageutil

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import headers.HeaderParser
import java.nio.ByteBuffer

object ParserUtils {
    fun getImageType(parsers: List<HeaderParser>, buffer: ByteBuffer): ImageType = ImageType.UNKNOWN
}
