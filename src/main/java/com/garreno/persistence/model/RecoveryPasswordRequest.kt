/*
 * Holds a single nullable email string as a Serializable value.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class RecoveryPasswordRequest(
    var email: String? = null
) : Serializable
