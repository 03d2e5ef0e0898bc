package seekbar

import android.widget.SeekBar
import com.garreno.app.ui.main.audio_player.AudioPlayerFragment

/** The audio seek bar (kind 1): a move by the user seeks there. */
class SeekBarListener(val fragment: AudioPlayerFragment, val kind: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) fragment.controller?.seekTo(progress.toLong())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
