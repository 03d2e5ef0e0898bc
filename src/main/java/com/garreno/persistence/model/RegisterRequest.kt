/*
 * Holds a name, an email and a password, each nullable and null by default.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class RegisterRequest(
    var name: String? = null,
    var email: String? = null,
    var password: String? = null
) : Serializable
