/*
 * Page number, 0 by default, and an optional nullable tag id.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class CommunityRequest(
    var page: Int = 0,
    var tagId: Int? = null
) : Serializable
