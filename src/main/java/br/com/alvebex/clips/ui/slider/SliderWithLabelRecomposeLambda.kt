/*
 * Replays one SliderWithLabel call with every captured argument and the composer it receives; its
 * own changed argument is ignored.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package br.com.alvebex.clips.ui.slider

import A0.l_2
import gb.d_2
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import z6.a_2

internal class SliderWithLabelRecomposeLambda(
	private val playerState: a_2?,
	private val position: Long,
	private val onSeek: (Long) -> Unit,
	private val modifier: Modifier,
	private val enabled: Boolean,
	private val colors: SliderColors,
	private val shape: l0.k,
	private val steps: Int,
	private val thumb: (SliderState, Composer, Int) -> Unit,
	private val valueRange: d_2,
	private val trackHeight: Float,
	private val changedFlags: Int,
	private val changedFlags2: Int
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		// The unchecked cast of onSeek succeeds at runtime because both function types erase to
		// the same one-argument function interface. Only the first flag word gets its lowest bit
		// set before l_2.L.
		SliderWithLabel(
			playerState,
			position,
			onSeek as (Any?) -> Any?,
			modifier,
			enabled,
			colors,
			shape,
			steps,
			thumb,
			valueRange,
			trackHeight,
			composer,
			l_2.L(changedFlags or 1),
			l_2.L(changedFlags2)
		)
	}
}
