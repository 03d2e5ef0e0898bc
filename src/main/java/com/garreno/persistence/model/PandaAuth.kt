/*
 * Wraps one nullable panda_key string in a Serializable value.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class PandaAuth(
    var panda_key: String? = null
) : Serializable
