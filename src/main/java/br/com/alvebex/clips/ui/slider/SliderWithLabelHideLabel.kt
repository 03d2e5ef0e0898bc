package br.com.alvebex.clips.ui.slider

import A0.N_2
import sc.B_2

/**
 * Returns at once when already hidden; otherwise sets false after B_2.f(1000L).
 */
internal suspend fun hideLabelAfterDelay(visibleState: N_2<Boolean>) {
	if (visibleState.value) {
		B_2.f(1000L)
		visibleState.value = false
	}
}
