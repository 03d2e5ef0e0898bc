package playback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * Pauses a playing clip when the screen goes to the background and plays it again when the
 * screen comes back; a clip that was not playing stays as it was.
 */
class PlayerLifecycleObserver(
    private val appInBackground: Boolean,
    private val exoPlayer: ExoPlayer,
    private val onBackgroundChanged: (Boolean) -> Unit,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> if (exoPlayer.isPlaying) {
                exoPlayer.pause()
                onBackgroundChanged(true)
            }
            Lifecycle.Event.ON_START -> if (appInBackground) {
                exoPlayer.play()
                onBackgroundChanged(false)
            }
            else -> Unit
        }
    }
}
