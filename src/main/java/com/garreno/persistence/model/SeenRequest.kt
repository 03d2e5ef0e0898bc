/*
 * A lesson_id with a non-null percent that defaults to 0.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class SeenRequest(
    var lesson_id: Int? = null,
    var percent: Int = 0
) : Serializable
