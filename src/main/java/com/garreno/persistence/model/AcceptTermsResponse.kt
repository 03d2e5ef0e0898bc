/*
 * Nullable accepted flag and message, both null until a value is set.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class AcceptTermsResponse(
    var accepted: Boolean? = null,
    var message: String? = null
) : Serializable
