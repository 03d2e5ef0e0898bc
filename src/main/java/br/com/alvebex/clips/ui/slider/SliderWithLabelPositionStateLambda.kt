/*
 * Each call creates a fresh MutableLongState seeded with initialPosition, so no state is shared
 * between calls.
 */
package br.com.alvebex.clips.ui.slider

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

internal class SliderWithLabelPositionStateLambda(
	private val initialPosition: Long
) : () -> MutableLongState {
	override fun invoke(): MutableLongState {
		return mutableLongStateOf(initialPosition)
	}
}
