/*
 * Fills the tooltip scope with the value label. material3 b_2.d receives a modifier built by
 * p_2.j(45f, 25f, 0f, 12) and then p_2.o, plus a composable lambda that renders the value text. No
 * change flags are checked, so it runs on every invocation.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package br.com.alvebex.clips.ui.slider

import I0.e_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.material3.b_2
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class SliderWithLabelValueLabelLambda(
	private val valueState: MutableState<Long?>
) : (TooltipScope, Composer, Int) -> Unit {
	override fun invoke(label: TooltipScope, composer: Composer, changed: Int) {
		b_2.d(
			label,
			p_2.o(
				p_2.j(45f, 25f, 0f, 12),
				null,
				3
			),
			null,
			0L,
			0L,
			0f,
			0f,
			e_2.b(
				composer,
				-33407918,
				SliderWithLabelValueTextLambda(valueState)
			),
			composer,
			100663352
		)
	}
}
