package playerui

import androidx.media3.common.Player
import com.garreno.app.R
import com.garreno.app.ui.lesson.lesson_detail.media.service.PlayerState
import com.garreno.app.ui.main.audio_player.AudioPlayerFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The audio player's view of the shared player (kind 0): ready shows the controls with the
 * duration and position and the play or pause icon; buffering shows the progress bar; the end
 * saves the lesson as seen.
 */
class PlayerStateCollector(val fragment: AudioPlayerFragment, val kind: Int) : FlowCollector<PlayerState> {
    override suspend fun emit(value: PlayerState) {
        val binding = fragment.binding ?: return
        when (value.playbackState) {
            Player.STATE_READY -> {
                fragment.updateProgress(value.durationMs, resume = false)
                fragment.updateControlsVisibility(true)
                val position = fragment.controller?.currentPosition ?: 0L
                binding.seekBar.progress = position.toInt()
                binding.slider.value = position.toFloat().coerceIn(0f, binding.slider.valueTo)
                binding.playButton.setImageResource(if (value.isPlaying) R.drawable.ic_circle_close else R.drawable.ic_play)
            }
            Player.STATE_BUFFERING -> fragment.updateControlsVisibility(false)
            Player.STATE_ENDED -> {
                binding.playButton.setImageResource(R.drawable.ic_play)
                fragment.mediaInterface?.saveProgress(100, (value.durationMs / 1000).toInt(), true)
            }
        }
    }
}
