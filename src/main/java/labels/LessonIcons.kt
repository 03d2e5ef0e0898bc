package labels

import com.garreno.app.R
import com.garreno.persistence.model.Lesson

/**
 * The icon of a lesson's type: video, audio, PDF, quiz, or a plain one for any other type.
 */
fun lessonTypeIcon(lesson: Lesson): Int =
    when (lesson.type?.uppercase()) {
        "VIDEO" -> R.drawable.ic_lesson_video
        "AUDIO", "SOUND" -> R.drawable.ic_lesson_audio
        "PDF" -> R.drawable.ic_lesson_pdf
        "QUIZ" -> R.drawable.ic_lesson_quiz
        else -> R.drawable.ic_lesson_other
    }
