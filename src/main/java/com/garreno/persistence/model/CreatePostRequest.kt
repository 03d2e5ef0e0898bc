/*
 * Nullable desc, type, tag_id and file fields, all defaulting to null.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class CreatePostRequest(
    var desc: String? = null,
    var type: String? = null,
    var tag_id: Int? = null,
    var file: String? = null
) : Serializable
