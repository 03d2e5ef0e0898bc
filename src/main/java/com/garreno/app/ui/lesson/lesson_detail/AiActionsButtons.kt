package com.garreno.app.ui.lesson.lesson_detail

import androidx.compose.runtime.Composable
import app.task.LessonDetailListener
import com.garreno.app.ui.lesson.lesson_detail.views.AiActionsButtonsList
import com.garreno.persistence.model.ai.AiAction

/**
 * The lesson's AI actions as buttons; a pick goes to [itemListener].
 */
@Composable
fun AiActionsButtons(aiActions: List<AiAction>, itemListener: LessonDetailListener?) {
    AiActionsButtonsList(ArrayList(aiActions)) { action -> itemListener?.onAiActionClick(action) }
}
