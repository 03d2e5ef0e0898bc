/*
 * One gamification rule, with an optional title and an optional description.
 */
package com.garreno.app.domain.ranking.model

data class GamificationRule(
    val title: String? = null,
    val description: String? = null
)
