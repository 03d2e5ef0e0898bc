package playback

import androidx.media3.common.Player

/**
 * Tells the clip player when the media is ready (its duration is known then) and when playback
 * starts or stops.
 */
class PlayerStateListener(
    private val onReady: () -> Unit,
    private val onPlayingChanged: (Boolean) -> Unit,
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) onReady()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        onPlayingChanged(isPlaying)
    }
}
