/*
 * Carries rating_id, rate and lesson_id, plus an isUpdate flag; all are nullable.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class RateLessonRequest(
    var rating_id: Int? = null,
    var rate: Int? = null,
    var lesson_id: Int? = null,
    var isUpdate: Boolean? = null
) : Serializable
