// Stand-in for media3's API-31 metrics helpers (an invented name): Android's own builders.
package metrics

import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent

object MetricsApi {
    fun playbackStateEventBuilder(): PlaybackStateEvent.Builder = PlaybackStateEvent.Builder()

    fun setDrmType(builder: PlaybackMetrics.Builder, drmType: Int) {
        builder.setDrmType(drmType)
    }
}
