/*
 * The ranking reply: an image, a title, a description and the top three users. Gson fills the
 * snake_case keys through SerializedName.
 */
package com.garreno.app.domain.ranking.model

import com.google.gson.annotations.SerializedName

data class RankingResponse(
    @SerializedName("ranking_image")
    val rankingImage: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("top_three")
    val topThree: TopThree? = null
) {
    /**
     * Each position holds the user ranked in that place, or null.
     */
    data class TopThree(
        val position1: RankingUser? = null,
        val position2: RankingUser? = null,
        val position3: RankingUser? = null
    )
}
