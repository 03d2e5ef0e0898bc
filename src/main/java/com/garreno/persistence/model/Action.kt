/*
 * Nullable type, url, label and can_access flag, all defaulting to null.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class Action(
    var type: String? = null,
    var url: String? = null,
    var label: String? = null,
    var can_access: Boolean? = null
) : Serializable
