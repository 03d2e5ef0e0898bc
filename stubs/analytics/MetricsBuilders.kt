// Stand-in for media3's metrics builder factories (an invented name): Android's own builders.
package analytics

import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent

object MetricsBuilders {
    fun playbackErrorEventBuilder(): PlaybackErrorEvent.Builder = PlaybackErrorEvent.Builder()

    fun networkEventBuilder(): NetworkEvent.Builder = NetworkEvent.Builder()
}
