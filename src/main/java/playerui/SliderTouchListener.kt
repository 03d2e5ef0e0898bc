package playerui

import com.garreno.app.ui.main.audio_player.AudioPlayerFragment
import com.google.android.material.slider.Slider

/** Seeks the audio to where the slider is let go. */
class SliderTouchListener(val fragment: AudioPlayerFragment) : Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {
    }

    override fun onStopTrackingTouch(slider: Slider) {
        fragment.controller?.seekTo(slider.value.toLong())
    }
}
