package br.com.alvebex.clips.ui.slider

import androidx.compose.runtime.ParcelableSnapshotMutableLongState

internal class SliderWithLabelPositionStateLambda(
	private val initialPosition: Long
) : () -> ParcelableSnapshotMutableLongState {
	override fun invoke(): ParcelableSnapshotMutableLongState {
		androidx.compose.runtime.a_2.b
		// Each call makes a fresh state starting at initialPosition; nothing is shared between
		// calls.
		return ParcelableSnapshotMutableLongState(initialPosition)
	}
}
