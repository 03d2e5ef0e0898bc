package br.com.alvebex.clips.ui.slider

import A0.N_2
import androidx.compose.runtime.MutableLongState

internal class SliderWithLabelDragEndLambda(
	private val valueState: N_2<Long?>,
	private val onValueChange: (Long) -> Unit,
	private val positionState: MutableLongState,
	private val draggingState: N_2<Boolean>
) : () -> Unit {
	override fun invoke() {
		// A null pending value skips both onValueChange and positionState.
		valueState.value?.let {
			onValueChange(it)
			positionState.longValue = it
		}
		// Cleared so a later end with no new start commits nothing.
		valueState.value = null
		draggingState.value = false
	}
}
