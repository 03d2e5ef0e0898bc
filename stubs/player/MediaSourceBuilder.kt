// Stand-in for media3's ExoPlayer.Builder with its fields as the media module sets them inline:
// built, useAlternateCache (handleAudioBecomingNoisy), trackConfig (audioAttributes) and enableRetry
// (handleAudioFocus); setCache sets the bandwidth meter. build() builds through the real builder.
package player

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.exoplayer.upstream.BandwidthMeter

class MediaSourceBuilder(context: Context, renderersFactory: RenderersFactory) {
    private val builder = ExoPlayer.Builder(context, renderersFactory)
    var built = false
    var useAlternateCache = false
    var trackConfig: AudioAttributes = AudioAttributes.DEFAULT
    var enableRetry = false

    fun setTrackSelector(trackSelector: TrackSelector) {
        builder.setTrackSelector(trackSelector)
    }

    fun setLoadControl(loadControl: LoadControlBuilder) {
        builder.setLoadControl(loadControl)
    }

    fun setCache(bandwidthMeter: BandwidthMeter) {
        builder.setBandwidthMeter(bandwidthMeter)
    }

    fun build(): ExoPlayer {
        built = true
        return builder.setHandleAudioBecomingNoisy(useAlternateCache)
            .setAudioAttributes(trackConfig, enableRetry)
            .build()
    }
}
