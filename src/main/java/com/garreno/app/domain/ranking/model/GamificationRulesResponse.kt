/*
 * The gamification rules reply: an alert text for the user and the rules, both nullable.
 */
package com.garreno.app.domain.ranking.model

import com.google.gson.annotations.SerializedName

data class GamificationRulesResponse(
    @SerializedName("user_alert")
    val userAlert: String? = null,
    val rules: List<GamificationRule>? = null
)
