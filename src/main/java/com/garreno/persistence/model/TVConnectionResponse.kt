/*
 * Holds a uid and name pair, both nullable strings.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class TVConnectionResponse(
    var uid: String? = null,
    var name: String? = null
) : Serializable
