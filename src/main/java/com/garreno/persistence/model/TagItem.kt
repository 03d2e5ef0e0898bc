/*
 * A key and value pair of nullable strings.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class TagItem(
    var key: String? = null,
    var value: String? = null
) : Serializable
