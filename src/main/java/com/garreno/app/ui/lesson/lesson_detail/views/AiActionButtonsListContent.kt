/*
 * Repeats the call to AiActionsButtonsList with the action list, the callback and the change bits
 * captured when it was built.
 */
package com.garreno.app.ui.lesson.lesson_detail.views

import A0.l_2
import androidx.compose.runtime.Composer
import com.garreno.persistence.model.ai.AiAction
import java.util.ArrayList

/**
 * Restarts [AiActionsButtonsList] with the same arguments when its scope recomposes.
 */
class AiActionButtonsListContent(
    private val actions: ArrayList<AiAction>,
    private val onActionClick: (AiAction) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is ignored. The stored value, with its lowest bit forced
        // on, goes through l_2.L instead, so a stored 4 becomes 5.
        AiActionsButtonsList(actions, onActionClick, composer, l_2.L(this.changed or 1))
    }
}
