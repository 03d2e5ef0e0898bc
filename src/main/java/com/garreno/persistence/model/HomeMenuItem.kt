/*
 * Nullable id and title pair, both defaulting to null.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class HomeMenuItem(
    var id: Int? = null,
    var title: String? = null
) : Serializable
