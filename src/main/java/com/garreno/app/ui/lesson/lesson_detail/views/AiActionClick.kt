/*
 * Binds one action to a callback, so invoking it passes that action to onClick.
 */
package com.garreno.app.ui.lesson.lesson_detail.views

import com.garreno.persistence.model.ai.AiAction

class AiActionClick(
    private val onClick: (AiAction) -> Unit,
    private val action: AiAction
) : Function0<Unit> {
    override fun invoke() {
        onClick(action)
    }
}
