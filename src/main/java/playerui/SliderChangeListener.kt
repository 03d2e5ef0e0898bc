package playerui

import com.google.android.material.slider.Slider

/** The audio slider's moves: its label shows the value; the seek happens on release (SliderTouchListener). */
class SliderChangeListener : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
    }
}
