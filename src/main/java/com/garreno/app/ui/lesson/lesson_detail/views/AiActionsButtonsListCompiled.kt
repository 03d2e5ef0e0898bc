package com.garreno.app.ui.lesson.lesson_detail.views

import androidx.compose.runtime.Composer
import com.garreno.app.compose.utils.invokeComposable
import com.garreno.persistence.model.ai.AiAction
import java.util.ArrayList

/**
 * AiActionsButtonsList in its compiled form, with the composer and change flags: what its restart
 * lambda (AiActionButtonsListContent) calls.
 */
fun AiActionsButtonsList(
    aiActions: ArrayList<AiAction>,
    onActionClick: (AiAction) -> Unit,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    AiActionsButtonsList(aiActions, onActionClick)
}
