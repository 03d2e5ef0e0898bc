/*
 * One user of the ranking, with every field nullable. score_str keeps its JSON name because it
 * carries no SerializedName.
 */
package com.garreno.app.domain.ranking.model

import com.google.gson.annotations.SerializedName

data class RankingUser(
    @SerializedName("logged_user")
    val loggedUser: Boolean? = null,
    val image: String? = null,
    val name: String? = null,
    val level: String? = null,
    val score_str: String? = null
)
