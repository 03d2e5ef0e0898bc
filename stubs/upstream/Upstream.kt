// media3's DefaultAllocator (BufferAllocator(): trimOnReset, 64 KiB segments) and
// DefaultBandwidthMeter.Builder (CacheFactory) under invented names.
package upstream

import android.content.Context
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

fun BufferAllocator(): DefaultAllocator = DefaultAllocator(true, 65536)

class CacheFactory(context: Context) {
    private val builder = DefaultBandwidthMeter.Builder(context)

    /** An inlined builder setter whose value is not known: it leaves media3's defaults. */
    fun prepare() {
    }

    fun build(): BandwidthMeter = builder.build()
}
