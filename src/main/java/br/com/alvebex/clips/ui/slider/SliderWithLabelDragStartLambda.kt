package br.com.alvebex.clips.ui.slider

import A0.N_2

internal class SliderWithLabelDragStartLambda(
	private val draggingState: N_2<Boolean>,
	private val visibleState: N_2<Boolean>,
	private val positionState: N_2<Long?>
) : (Float) -> Unit {
	/**
	 * Flags dragging and shows the label; positionState gets cb.a_2.a0 of the raw float.
	 */
	override fun invoke(it: Float) {
		draggingState.value = true
		visibleState.value = true
		positionState.value = cb.a_2.a0(it)
	}
}
