package com.garreno.app.domain.clips

import com.google.gson.annotations.SerializedName

/**
 * One short video of the clips feed. A clip built with isLast set stands for the loading row at
 * the end of the feed, which the feed also reads as isPlaceholder and isLoading.
 */
data class Clip(
    val id: Int? = null,
    val url: String? = null,
    val thumb: String? = null,
    @SerializedName("is_liked")
    var isLiked: Boolean = false,
    @SerializedName("primary_link")
    val primaryLink: ClipLink? = null,
    @SerializedName("secondary_link")
    val secondaryLink: ClipLink? = null,
    val isLast: Boolean = false
) {
    /** The loading row's clip, under the names the feed reads it by. */
    val isPlaceholder: Boolean get() = isLast
    val isLoading: Boolean get() = isLast

    /** The call to action of the clip's main button: its primary link's action. */
    val cta: ClipAction? get() = primaryLink?.action
}
