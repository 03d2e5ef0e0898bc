/*
 * Stores a progress request on a downloaded item and saves it. lesson_seen is set true at 80
 * percent or more and false below that. lesson_percent_seen only rises, so 60 after 90 keeps 90.
 */
package com.garreno.app.ui.lesson.pdf_reader

import android.content.Context
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.DownloadItem
import com.garreno.persistence.model.SeenRequest
import kotlin.math.roundToInt

suspend fun saveSeenLesson(item: DownloadItem, context: Context, request: SeenRequest) {
    val percent = request.percent.toFloat()
    item.lesson_seen = percent >= 80f
    if (percent > (item.lesson_percent_seen ?: 0)) {
        item.lesson_percent_seen = percent.roundToInt()
    }
    DownloadStore.save(context, item)
}
