/*
 * A comment with its author, like state and nested replies, mapped from JSON with Gson.
 */
package com.garreno.persistence.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * reply holds more comments of this same type, so one comment can carry a whole nested thread
 * beneath it.
 */
data class PostComment(
    var id: Int? = null,
    /** The post or lesson the comment belongs to. */
    @SerializedName("post_or_lesson_id")
    var postId: Int? = null,
    var comment: String? = null,
    var ago: String? = null,
    var appuser: User? = null,
    var parent_id: Int? = null,
    var likes_count: Int? = null,
    var has_like: Boolean? = null,
    var reply: ArrayList<PostComment>? = null
) : Serializable
