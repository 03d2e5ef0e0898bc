/*
 * Holds an email and a password, both nullable and null by default.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class LoginRequest(
    var email: String? = null,
    var password: String? = null
) : Serializable
