/*
 * Nullable list of PostComment and a nullable show_comments flag.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class CommentsPollingData(
    var comments: ArrayList<PostComment>? = null,
    var show_comments: Boolean? = null
) : Serializable
