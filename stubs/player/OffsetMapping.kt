// Stand-in for media3's DefaultRenderersFactory with its decoder-fallback flag as a field (enabled).
package player

import android.content.Context
import androidx.media3.exoplayer.DefaultRenderersFactory

class OffsetMapping(context: Context) : DefaultRenderersFactory(context) {
    var enabled = false
        set(value) {
            field = value
            setEnableDecoderFallback(value)
        }
}
