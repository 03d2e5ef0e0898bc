/*
 * Nullable id and mobile image string, both defaulting to null.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class Highlight(
    var id: Int? = null,
    var image_mobile: String? = null
) : Serializable
