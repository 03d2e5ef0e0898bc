/*
 * Composes the slider body. Two drag callbacks live in composition slots: the start callback is
 * built once, while the finish callback is rebuilt whenever onValueChange or positionState
 * changes. Both, together with a composable track wrapping SliderWithLabelSliderContentLambda and
 * the current value, go into androidx.compose.material3.k.a. The start callback fills pendingValue
 * and the finish callback commits it, so pendingValue carries the dragged position from one to the
 * other.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package br.com.alvebex.clips.ui.slider

import A0.J_2
import A0.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import gb.d_2
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderState
import l0.k

internal class SliderWithLabelContentLambda(
	private val modifier: Modifier,
	private val onValueChange: (Long) -> Unit,
	private val positionState: MutableLongState,
	private val sliderColors: SliderColors,
	private val steps: Int,
	private val thumb: (SliderState, Composer, Int) -> Unit,
	private val valueRange: d_2,
	private val valueState: State<Float>,
	private val isSeeking: MutableState<Boolean>,
	private val isDragging: MutableState<Boolean>,
	private val pendingValue: MutableState<Long?>,
	private val colors: k,
	private val widthState: State<Dp>
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		if (changed and 11 == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val displayValue = valueState.value
			val empty = e_2.a
			// Drag callbacks are kept in the composition slots between recompositions
			composer.startReplaceGroup(1338233792)
			var onDragStartSlot = composer.rememberedValue()
			// Built only while the slot is still empty, so later recompositions keep the first
			// instance and the states it captured.
			if (onDragStartSlot === empty) {
				onDragStartSlot = SliderWithLabelDragStartLambda(
					isSeeking,
					isDragging,
					pendingValue
				)
				composer.updateRememberedValue(onDragStartSlot)
			}
			val onDragStart = onDragStartSlot as (Float) -> Unit
			composer.endReplaceGroup()
			composer.startReplaceGroup(1338234009)
			// The non-short-circuit or makes both changed checks run every time; each one records
			// a value in the slot table, and skipping one would shift the slots read after it.
			val inputsChanged = composer.changed(onValueChange) or composer.changed(positionState)
			var onDragFinishSlot = composer.rememberedValue()
			if (inputsChanged || onDragFinishSlot === empty) {
				onDragFinishSlot = SliderWithLabelDragEndLambda(
					pendingValue,
					onValueChange,
					positionState,
					isDragging
				)
				composer.updateRememberedValue(onDragFinishSlot)
			}
			val onDragFinish = onDragFinishSlot as () -> Unit
			composer.endReplaceGroup()
			val track = I0.e_2.b(
				composer,
				-87162789,
				SliderWithLabelSliderContentLambda(colors, pendingValue, widthState)
			)
			androidx.compose.material3.k.a(
				displayValue,
				onDragStart,
				modifier,
				true,
				onDragFinish,
				sliderColors,
				null,
				steps,
				track,
				thumb,
				valueRange,
				composer,
				100663344,
				0
			)
		}
	}
}
