// Stand-in for media3's CryptoInfo.Pattern(0, 0) factory (an invented name).
package crypto

import android.media.MediaCodec

object PatternFactory {
    fun create(): Any = MediaCodec.CryptoInfo.Pattern(0, 0)
}
