/*
 * Nullable id, title, file and filePath, display order and share flag.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class Attachment(
    var id: Int? = null,
    var title: String? = null,
    var file: String? = null,
    var filePath: String? = null,
    var order: Int? = null,
    var share: Boolean? = null
) : Serializable
