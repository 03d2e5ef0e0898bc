/*
 * Nullable id, name and isSelected flag, all defaulting to null.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class HomeTag(
    var id: Int? = null,
    var name: String? = null,
    var isSelected: Boolean? = null
) : Serializable
