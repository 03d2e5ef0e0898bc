/*
 * Supplies the slider track slot. It wraps the value label and the sized track as composable
 * lambdas under fixed keys and passes them, with the interaction source, to
 * androidx.compose.material3.b_2.c.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package br.com.alvebex.clips.ui.slider

import I0.e_2
import androidx.compose.material3.SliderState
import androidx.compose.material3.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import l0.k

internal class SliderWithLabelSliderContentLambda(
	private val interactionSource: k,
	private val valueState: MutableState<Long?>,
	private val sizeState: State<Dp>
) : (SliderState, Composer, Int) -> Unit {
	override fun invoke(it: SliderState, composer: Composer, changed: Int) {
		// Runs unless changed masked with 0x51 equals 0x10 while the composer is skipping.
		if (changed and 0x51 != 0x10 || !composer.skipping) {
			val thumb = e_2.b(composer, 62287397, SliderWithLabelValueLabelLambda(valueState))
			val track = e_2.b(composer, -689498272, SliderWithLabelTrackLambda(sizeState))
			b_2.c(
				thumb,
				null,
				interactionSource,
				false,
				track,
				composer,
				24582
			)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
