/*
 * Routes the audio player's button taps by kind to the fragment and its controller; any other kind
 * seeks back, and seeks do nothing while the controller is null.
 */
package playerui

import android.view.View
import com.garreno.app.ui.main.audio_player.AudioPlayerFragment

/**
 * The audio player's buttons: 0 the speed chip (next speed), 1 the lessons button, 2 forward,
 * 3 back.
 */
class ClickListener(val fragment: AudioPlayerFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val controller = fragment.controller
        when (kind) {
            0 -> {
                // Next speed in SPEEDS, wrapping from 0.75f to 1f; an unlisted speed gives indexOf
                // -1 and so 1f.
                val next = SPEEDS[(SPEEDS.indexOf(fragment.playbackSpeed) + 1) % SPEEDS.size]
                fragment.playbackSpeed = next
                controller?.setPlaybackSpeed(next)
                fragment.updateSpeedLabel()
            }
            1 -> fragment.mediaInterface?.showLessons()
            2 -> controller?.seekForward()
            else -> controller?.seekBack()
        }
    }

    companion object {
        val SPEEDS = listOf(1f, 1.25f, 1.5f, 2f, 0.5f, 0.75f)
    }
}
