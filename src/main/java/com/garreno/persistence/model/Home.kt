/*
 * Three nullable lists: categories, highlights and tags.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class Home(
    var categories: ArrayList<HomeCategory>? = null,
    var highlights: ArrayList<Highlight>? = null,
    var tags: ArrayList<HomeTag>? = null
) : Serializable
