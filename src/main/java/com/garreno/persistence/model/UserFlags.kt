/*
 * Holds one nullable facebookpixel string as a Serializable value.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class UserFlags(
    var facebookpixel: String? = null
) : Serializable
