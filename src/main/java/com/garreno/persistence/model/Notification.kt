/*
 * A notification's title, message, url, image, age and read_at; every field but id is a nullable
 * string.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class Notification(
    var id: Int? = null,
    var title: String? = null,
    var message: String? = null,
    var url: String? = null,
    var ago: String? = null,
    var image: String? = null,
    var read_at: String? = null
) : Serializable
