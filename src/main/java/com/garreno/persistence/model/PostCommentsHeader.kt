/*
 * Holds only a nullable comments_count as one Serializable value.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class PostCommentsHeader(
    var comments_count: Int? = null
) : Serializable
