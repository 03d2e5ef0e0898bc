/*
 * A product with its description, images, favorite flag and modules, each module holding lessons.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class Product(
    var id: Int? = null,
    var name: String? = null,
    var description: String? = null,
    var thumb: String? = null,
    var image: String? = null,
    var favorite: Boolean? = null,
    var modules: ArrayList<Module>? = null
) : Serializable
