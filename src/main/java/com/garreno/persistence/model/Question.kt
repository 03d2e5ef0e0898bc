/*
 * A question's id and title, both nullable.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class Question(
    var id: Int? = null,
    var title: String? = null
) : Serializable
