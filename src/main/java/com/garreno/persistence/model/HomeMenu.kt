/*
 * Nullable id and title, with a nullable list of menu items.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class HomeMenu(
    var id: Int? = null,
    var title: String? = null,
    var items: ArrayList<HomeMenuItem>? = null
) : Serializable
