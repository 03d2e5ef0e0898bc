/*
 * Draws the slider thumb by passing the state, colors and enabled flag to i_2.a.a, and forwards
 * only the sliderState bits of the change flags.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package br.com.alvebex.clips.ui.slider

import androidx.compose.material3.i_2
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer

internal class SliderWithLabelThumbLambda(
	private val colors: SliderColors,
	private val enabled: Boolean
) : (SliderState, Composer, Int) -> Unit {
	override fun invoke(sliderState: SliderState, composer: Composer, changed: Int) {
		var mChanged = changed
		// With no caller information in bits 1 to 3, asks composer.changed(sliderState) and
		// records 4 when it changed or 2 when it did not.
		if (changed and 14 == 0) {
			mChanged = mChanged or if (composer.changed(sliderState)) 4 else 2
		}
		val nChanged = mChanged
		if (nChanged and 91 != 18 || !composer.skipping) {
			i_2.a.a(
				sliderState,
				null,
				colors,
				enabled,
				composer,
				nChanged and 14 or 24576
			)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
