/*
 * Product id, name and images with a nullable list of DownloadItem rows, and total_duration
 * starting at 0.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class DownloadsByProduct(
    var product_id: Int? = null,
    var product_name: String? = null,
    var product_image: String? = null,
    var product_thumb: String? = null,
    var downloads: List<DownloadItem>? = null,
    var total_duration: Int = 0
) : Serializable
