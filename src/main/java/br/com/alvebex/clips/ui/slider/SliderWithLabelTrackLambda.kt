/*
 * Emits the track through androidx.compose.foundation.layout.e_2.a with a modifier built from the
 * Dp value of sizeState; because it reads sizeState, the track recomposes whenever that state
 * changes.
 */
package br.com.alvebex.clips.ui.slider

import M0.h_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import r0.e_2

internal class SliderWithLabelTrackLambda(
	private val sizeState: State<Dp>
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		// Skipped only when changed masked with 11 equals 2 and the composer is skipping.
		if (changed and 11 != 2 || !composer.skipping) {
			androidx.compose.foundation.layout.e_2.a(
				androidx.compose.foundation.e_2.d(
					b_2.i(
						p_2.g(h_2.b, sizeState.value.value),
						0
					),
					a.a_2.h(composer, 2131100811),
					e_2.a
				),
				composer,
				0
			)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
