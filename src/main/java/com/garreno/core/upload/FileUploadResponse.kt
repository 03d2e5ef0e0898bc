/*
 * Two nullable strings, url and type, both defaulting to null.
 */
package com.garreno.core.upload

data class FileUploadResponse(
    val url: String? = null,
    val type: String? = null
)
