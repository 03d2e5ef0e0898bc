/*
 * A titled action whose JSON key action_type is read into ActionType by constant name.
 */
package com.garreno.persistence.model.ai

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AiAction(
    var title: String? = null,
    @SerializedName("action_type")
    var actionType: ActionType? = null
) : Serializable
