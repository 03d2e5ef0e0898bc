/*
 * Shows the pending value with two decimals in the default locale, so 1234 reads as 1234.00 where
 * the separator is a point; a null value formats as "null". It runs unless changed masked with 11
 * equals 2 while the composer is skipping.
 */
package br.com.alvebex.clips.ui.slider

import androidx.compose.material.K_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class SliderWithLabelValueTextLambda(
	private val valueState: MutableState<Long?>
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		if (changed and 11 != 2 || !composer.skipping) {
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
			composer.skipToGroupEnd()
		}
	}
}
