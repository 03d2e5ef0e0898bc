package com.garreno.app.ui.lesson.lesson_detail.views

import A0.N_2

/**
 * Only ever sets visibility to true; nothing here switches it back off.
 */
class AnimatedBorderVisibilityHandler(
    private val visibleState: N_2<Boolean>
) : Function1<f1.k, Unit> {
    override fun invoke(it: f1.k) { visibleState.setValue(true) }
}
