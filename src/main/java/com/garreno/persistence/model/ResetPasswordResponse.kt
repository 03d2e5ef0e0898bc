/*
 * Holds a single nullable message string as a Serializable value.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class ResetPasswordResponse(
    var message: String? = null
) : Serializable
