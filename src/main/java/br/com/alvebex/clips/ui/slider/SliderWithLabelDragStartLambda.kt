/*
 * On each value update, sets both flags true and stores the Float converted by cb.a_2.a0 as the
 * pending value.
 */
package br.com.alvebex.clips.ui.slider

import androidx.compose.runtime.MutableState

internal class SliderWithLabelDragStartLambda(
	private val draggingState: MutableState<Boolean>,
	private val visibleState: MutableState<Boolean>,
	private val positionState: MutableState<Long?>
) : (Float) -> Unit {
	override fun invoke(it: Float) {
		draggingState.value = true
		visibleState.value = true
		positionState.value = cb.a_2.a0(it)
	}
}
