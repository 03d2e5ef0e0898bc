/*
 * A feed post mapped from JSON with Gson: its author, counts, optional poll, call to action,
 * action and video details.
 */
package com.garreno.persistence.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Post(
    var id: Int? = null,
    var type: String? = null,
    var desc: String? = null,
    var image: String? = null,
    var thumb: String? = null,
    var ago: String? = null,
    var appuser: User? = null,
    var views_count: Int? = null,
    var comments_count: Int? = null,
    var has_comment: Boolean? = null,
    var label_can_access: String? = null,
    var poll: Poll? = null,
    @SerializedName("has_vote")
    var hasVote: Int? = null,
    var call_to_action_title: String? = null,
    var call_to_action_link: String? = null,
    var action: Action? = null,
    var video_id: String? = null,
    var video_host: String? = null,
    var video_portrait: Boolean? = null,
    @SerializedName("is_chromecast_enabled")
    var isChromecastEnabled: Boolean? = null,
    /** Where a live's comments are polled. */
    var comments_url: String? = null
) : Serializable
