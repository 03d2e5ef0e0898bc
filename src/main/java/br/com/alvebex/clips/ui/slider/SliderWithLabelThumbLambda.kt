@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package br.com.alvebex.clips.ui.slider

import A0.f_2
import androidx.compose.material3.i_2
import androidx.compose.material3.l_2
import androidx.compose.runtime.d_2
import androidx.compose.material3.SliderColors

internal class SliderWithLabelThumbLambda(
	private val colors: SliderColors,
	private val enabled: Boolean
) : (l_2, f_2, Int) -> Unit {
	override fun invoke(sliderState: l_2, composer: f_2, changed: Int) {
		var mChanged = changed
		// With no bits for sliderState in the low three, 4 is added when g reports it changed,
		// else 2.
		if (changed and 14 == 0) {
			mChanged = mChanged or if ((composer as d_2).changed(sliderState)) 4 else 2
		}
		val nChanged = mChanged
		// P() runs only when the masked flags equal 18 and B() holds; otherwise the thumb is
		// drawn.
		if (nChanged and 91 != 18 || !(composer as d_2).skipping) {
			i_2.a.a(
				sliderState,
				null,
				colors,
				enabled,
				composer,
				nChanged and 14 or 24576
			)
		} else {
			(composer as d_2).skipToGroupEnd()
		}
	}
}
