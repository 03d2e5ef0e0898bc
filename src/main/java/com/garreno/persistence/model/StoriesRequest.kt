/*
 * Holds file, type and duration strings plus a nullable tag_id Int.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class StoriesRequest(
    var file: String? = null,
    var type: String? = null,
    var duration: String? = null,
    var tag_id: Int? = null
) : Serializable
