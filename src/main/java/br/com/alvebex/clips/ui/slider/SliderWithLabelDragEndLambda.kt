/*
 * Commits a drag. Any pending value is first reported through onValueChange and then stored as the
 * position. Pending is cleared and dragging is set false in every case, including when nothing was
 * pending.
 */
package br.com.alvebex.clips.ui.slider

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal class SliderWithLabelDragEndLambda(
	private val valueState: MutableState<Long?>,
	private val onValueChange: (Long) -> Unit,
	private val positionState: MutableLongState,
	private val draggingState: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		valueState.value?.let {
			onValueChange(it)
			positionState.longValue = it
		}
		valueState.value = null
		draggingState.value = false
	}
}
