/*
 * Pairs an optional Lesson with an optional DownloadItem as one Serializable value.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class LessonDetailItem(
    var lesson: Lesson? = null,
    var downloadItem: DownloadItem? = null
) : Serializable
