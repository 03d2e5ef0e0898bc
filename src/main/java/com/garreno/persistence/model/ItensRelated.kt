/*
 * Nullable name, description, thumb, call_to_action_title and a nested Action.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class ItensRelated(
    var name: String? = null,
    var description: String? = null,
    var thumb: String? = null,
    var call_to_action_title: String? = null,
    var action: Action? = null
) : Serializable
