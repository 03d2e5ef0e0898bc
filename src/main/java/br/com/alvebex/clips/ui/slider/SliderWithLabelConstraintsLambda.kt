/*
 * Places the value label inside a box scope. The current value becomes a fraction of the range,
 * scaled over the width left after startOffset plus an 8-unit allowance. SliderLabel is called
 * only while dragging with a value above the range start.
 */
package br.com.alvebex.clips.ui.slider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import gb.d_2
import m0.f_2

internal class SliderWithLabelConstraintsLambda(
	private val valueRange: d_2,
	private val startOffset: Float,
	private val valueState: State<Float>,
	private val draggingState: MutableState<Boolean>
) : (f_2, Composer, Int) -> Unit {
	override fun invoke(boxScope: f_2, composer: Composer, changed: Int) {
		var changed = changed
		if (changed and 0xE == 0) {
			changed = changed or if (composer.changed(boxScope)) 4 else 2
		}
		val localChanged = changed
		if (localChanged and 0x5B != 0x12 || !composer.skipping) {
			val thumbPositionInPx = valueState.value
			val constraints = boxScope.b
			val density = boxScope.a
			val maxWidthInPx = if (z1.a_2.d(constraints)) with(density) { z1.a_2.h(constraints).toDp().value } else Float.POSITIVE_INFINITY
			val thumbSize = 8f
			val rangeStartPx = startOffset + thumbSize
			val clampedValue = com.bumptech.glide.c_2.m(thumbPositionInPx, valueRange.a, valueRange.b)
			val valueRangeSpan = valueRange.b - valueRange.a
			// A zero-width range yields fraction 0 instead of dividing by zero; with clampedValue
			// 25 in range 0 to 100 the fraction is 0.25, and width 300 with startOffset 12 leaves
			// 280 to scale over.
			val fraction = if (valueRangeSpan == 0f) 0f else (clampedValue - valueRange.a) / valueRangeSpan
			val truncatedValue = com.bumptech.glide.c_2.m(fraction, 0f, 1f) * (maxWidthInPx - rangeStartPx)
			// At the range start, or when not dragging, nothing is emitted.
			if (valueState.value > valueRange.a && draggingState.value) {
				val labelWidth = if (z1.a_2.d(constraints)) with(density) { z1.a_2.h(constraints).toDp().value } else Float.POSITIVE_INFINITY
				SliderLabel(
					valueState.value,
					valueRange.b,
					labelWidth,
					truncatedValue,
					composer,
					0
				)
			}
		} else {
			composer.skipToGroupEnd()
		}
	}
}
