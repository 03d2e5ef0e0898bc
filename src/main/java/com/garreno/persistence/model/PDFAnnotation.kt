/*
 * Holds text content tied to a pdf_id string, plus its own id.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class PDFAnnotation(
    var id: Int? = null,
    var pdf_id: String? = null,
    var content: String? = null
) : Serializable
