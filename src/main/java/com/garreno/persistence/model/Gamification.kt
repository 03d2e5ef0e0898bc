/*
 * Nullable level name, level image and integer score.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class Gamification(
    var level: String? = null,
    var level_image: String? = null,
    var score: Int? = null
) : Serializable
