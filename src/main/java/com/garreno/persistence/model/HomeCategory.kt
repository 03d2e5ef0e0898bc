/*
 * Nullable id, title and short description, with a nullable list of products.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class HomeCategory(
    var id: Int? = null,
    var title: String? = null,
    var short_desc: String? = null,
    var products: ArrayList<Product>? = null
) : Serializable
