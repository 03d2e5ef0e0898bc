package labels

import android.content.Context
import com.garreno.app.R
import com.garreno.persistence.model.Lesson

/**
 * The lesson's type as a word ("Video", "PDF"…), or "" for a type without one.
 */
fun lessonTypeLabel(lesson: Lesson, context: Context): String =
    when (lesson.type?.uppercase()) {
        "VIDEO" -> context.getString(R.string.lesson_type_video)
        "AUDIO", "SOUND" -> context.getString(R.string.lesson_type_audio)
        "PDF" -> context.getString(R.string.lesson_type_pdf)
        "QUIZ" -> context.getString(R.string.lesson_type_quiz)
        else -> ""
    }

/**
 * "Lesson 3" for the lesson in third place of its module, or "Lesson" without one.
 */
fun lessonNumberLabel(lesson: Lesson, context: Context): String =
    lesson.order?.let { context.getString(R.string.lesson_number, it) } ?: context.getString(R.string.lesson_label)
