package app.task

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garreno.app.R
import com.garreno.persistence.model.Lesson

/**
 * From a lesson to another lesson, opened in a new lesson graph.
 */
data class OpenLessonAction(val lesson: Lesson) : NavDirections {
    override val actionId: Int
        get() = R.id.lesson_nav_graph

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("Lesson", lesson) }
}
