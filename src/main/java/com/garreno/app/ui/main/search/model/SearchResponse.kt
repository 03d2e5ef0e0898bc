/*
 * Holds one search answer from the server: the lessons, products and posts found, each list null
 * unless set.
 */
package com.garreno.app.ui.main.search.model

import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.Product
import java.io.Serializable

/**
 * Serializable, so the whole answer with its three lists can go into a Bundle.
 */
data class SearchResponse(
    var lessons: ArrayList<Lesson>? = null,
    var products: ArrayList<Product>? = null,
    var posts: ArrayList<Post>? = null
) : Serializable
