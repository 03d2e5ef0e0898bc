/*
 * Holds a rating value with its id, both nullable Ints.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class Rating(
    var id: Int? = null,
    var rating: Int? = null
) : Serializable
