package extensions

import android.content.Context
import androidx.core.text.HtmlCompat
import com.garreno.app.R
import com.garreno.persistence.model.Lesson
import labels.lessonTypeLabel

/**
 * A count as shown on a post: with [short], thousands as "1.2k" and millions as "3.4M".
 */
fun formatCount(count: Int, short: Boolean): String = when {
    !short || count < 1000 -> count.toString()
    count < 1_000_000 -> String.format("%.1fk", count / 1000f)
    else -> String.format("%.1fM", count / 1_000_000f)
}

/** [text] as plain text, its HTML markup taken out. */
fun formatText(text: String): String = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

/** "Seen" for a lesson the user has seen, else "". */
fun lessonStatus(lesson: Lesson, context: Context): String =
    if (lesson.lesson_seen == true) context.getString(R.string.lesson_status_seen) else ""

/** The lesson's type as a word ("Video", "PDF"…). */
fun lessonSubtitle(lesson: Lesson, context: Context): String = lessonTypeLabel(lesson, context)
