/*
 * A subscription's id and name, both nullable.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class Subscription(
    var id: Int? = null,
    var name: String? = null
) : Serializable
