/*
 * When visible, calls B_2.f(1000L) and then hides; when hidden, it returns at once.
 */
package br.com.alvebex.clips.ui.slider

import androidx.compose.runtime.MutableState
import sc.B_2

internal suspend fun hideLabelAfterDelay(visibleState: MutableState<Boolean>) {
	if (visibleState.value) {
		B_2.f(1000L)
		visibleState.value = false
	}
}
