/*
 * Bounds the thumb offset so an element of the measured width fits within trackWidth with an
 * 8-unit margin, then stores the result as Dp in the shared state; labelWidth is in dp, so
 * trackWidth and thumbOffset must be dp values too.
 */
package br.com.alvebex.clips.ui.slider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class SliderLabelOffsetLambda(
	private val density: Density,
	private val trackWidth: Float,
	private val thumbOffset: Float,
	private val offsetState: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
	override fun invoke(it: LayoutCoordinates) {
		// The width sits in the upper 32 bits of the packed size
		val labelWidth = with(density) { it.size.width.toDp().value }
		val margin = 8f
		val maxOffset = trackWidth - (labelWidth + margin)
		// Example: trackWidth 300 and labelWidth 45 give maxOffset 247, so thumbOffset 260 becomes
		// 247, 100 stays 100 and 3 becomes 8.
		val adjustedOffset = when {
			thumbOffset.compareTo(maxOffset) >= 0 -> maxOffset
			thumbOffset.compareTo(margin) > 0 -> thumbOffset
			else -> margin
		}
		offsetState.value = Dp(adjustedOffset)
	}
}
