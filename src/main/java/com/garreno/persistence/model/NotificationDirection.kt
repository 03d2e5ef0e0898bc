/*
 * Holds a screen name with two optional ids, id and comment_id.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class NotificationDirection(
    var screen: String? = null,
    var id: Int? = null,
    var comment_id: Int? = null
) : Serializable
