/*
 * Nullable message text and numeric code, both defaulting to null.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class ErrorResponse(
    var message: String? = null,
    var code: Int? = null
) : Serializable
