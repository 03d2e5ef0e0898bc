/*
 * An item id with a Double price and a content_type string.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class PurchaseContent(
    var id: Int? = null,
    var price: Double? = null,
    var content_type: String? = null
) : Serializable
