/*
 * A note with a title and content, linked by lesson_id and an optional nested Lesson.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class Note(
    var id: Int? = null,
    var lesson_id: Int? = null,
    var title: String? = null,
    var content: String? = null,
    var ago: String? = null,
    var lesson: Lesson? = null
) : Serializable
