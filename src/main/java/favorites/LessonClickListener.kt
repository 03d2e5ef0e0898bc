package favorites

import android.view.View
import com.garreno.persistence.model.Lesson

/**
 * A favourite lesson row's taps: (holder, lesson) the card opens the lesson, (lesson, holder) the
 * close button removes it from the favourites.
 */
class LessonClickListener private constructor(val holder: LessonViewHolder, val lesson: Lesson, val remove: Boolean) :
    View.OnClickListener {

    constructor(holder: LessonViewHolder, lesson: Lesson) : this(holder, lesson, false)

    constructor(lesson: Lesson, holder: LessonViewHolder) : this(holder, lesson, true)

    override fun onClick(v: View?) {
        if (remove) holder.fragment.removeFavorite(lesson) else holder.fragment.openLesson(lesson)
    }
}
