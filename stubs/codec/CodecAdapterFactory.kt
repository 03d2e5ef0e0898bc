// Stand-in for media3's MediaCodecAdapter.Factory (an invented name).
package codec

import java.io.IOException

interface CodecAdapterFactory {
    @Throws(IOException::class)
    fun createAdapter(configuration: CodecConfiguration): AsyncCodecAdapter
}
