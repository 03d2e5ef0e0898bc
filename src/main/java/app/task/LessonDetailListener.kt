package app.task

import com.garreno.persistence.model.ai.AiAction

/**
 * The lesson screen, as its card's rows and buttons reach it.
 */
interface LessonDetailListener {
    /** An AI action of the lesson was picked. */
    fun onAiActionClick(action: AiAction)
}
