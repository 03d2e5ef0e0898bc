package br.com.alvebex.clips.ui.slider

import A0.N_2
import A0.f_2
import androidx.compose.material.K_2
import androidx.compose.runtime.d_2

internal class SliderWithLabelValueTextLambda(
	private val valueState: N_2<Long?>
) : (f_2, Int) -> Unit {
	override fun invoke(composer: f_2, changed: Int) {
		if (changed and 11 != 2 || !(composer as d_2).skipping) {
			// A Long 1500 shows as "1500.00"; a null value prints "null", as Formatter does for a
			// null argument.
			K_2.b(
				"%.2f".format(valueState.value?.toDouble()),
				null,
				0L,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				0,
				0,
				0x1FFFE
			)
		} else {
			(composer as d_2).skipToGroupEnd()
		}
	}
}
