package app.task

import android.view.View
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.persistence.model.Lesson

/**
 * The lesson card's row clicks: [kind] 0 opens the next lesson, 1 the lesson's materials, any
 * other value the rating. Nothing happens without a listener.
 */
class LessonClickListener(
    private val lesson: Lesson,
    private val holder: LessonViewHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = holder.listener as LessonDetailFragment? ?: return
        when (kind) {
            0 -> fragment.openLesson(Lesson(id = lesson.next_lesson_id))
            1 -> fragment.openMaterials()
            else -> fragment.requestRating(false)
        }
    }
}
