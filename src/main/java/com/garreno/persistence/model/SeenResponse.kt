/*
 * Holds lesson_id, percent and a lesson_seen flag, all nullable.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class SeenResponse(
    var lesson_id: Int? = null,
    var percent: Int? = null,
    var lesson_seen: Boolean? = null
) : Serializable
