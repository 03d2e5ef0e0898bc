package app.util.listeners

import android.content.Context
import android.widget.ImageView
import com.garreno.persistence.model.DownloadsByProduct
import com.garreno.persistence.model.Lesson

/** Loads [url] into this view, with [scaleType] when given and [placeholderImage] until it arrives. */
fun ImageView.loadImage(url: String, scaleType: ImageView.ScaleType? = null, placeholderImage: Int? = null) {
    extensions.loadImage(this, url, scaleType, placeholderImage, false, false)
}

/** The lesson's type as a word ("Video", "PDF"…). */
fun Lesson.lessonSubtitle(context: Context): String = extensions.lessonSubtitle(this, context)

/** The lesson's length ("4:05", "1:02:03"), or "" without one. */
fun Lesson.lessonDuration(context: Context): String = durationText(duration)

/** The length of the product's downloaded lessons together, or "" when they have none. */
fun DownloadsByProduct.downloadDuration(context: Context): String = durationText(total_duration)

private fun durationText(seconds: Int?): String {
    if (seconds == null || seconds <= 0) return ""
    val h = seconds / 3600
    val m = seconds / 60 % 60
    val s = seconds % 60
    return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%d:%02d", m, s)
}
