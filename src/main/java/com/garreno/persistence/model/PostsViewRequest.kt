/*
 * Holds a nullable list of post ids as Ints.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class PostsViewRequest(
    var posts: ArrayList<Int>? = null
) : Serializable
