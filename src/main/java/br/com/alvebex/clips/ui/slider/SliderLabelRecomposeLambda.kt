/*
 * Replays one SliderLabel call with the four stored floats and the composer it receives, passing
 * the stored flags through l_2.L with the lowest bit set; its own changed argument is not used.
 */
package br.com.alvebex.clips.ui.slider

import A0.l_2
import androidx.compose.runtime.Composer

internal class SliderLabelRecomposeLambda(
	private val labelX: Float,
	private val labelY: Float,
	private val labelOffset: Float,
	private val labelWidth: Float,
	private val changedFlags: Int
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		val newChanged = l_2.L(changedFlags or 1)
		SliderLabel(
			labelX,
			labelY,
			labelOffset,
			labelWidth,
			composer,
			newChanged
		)
	}
}
