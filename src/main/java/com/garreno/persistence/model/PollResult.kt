/*
 * One poll choice's id, description, label and percent, all nullable.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class PollResult(
    var id: Int? = null,
    var description: String? = null,
    var percent: Int? = null,
    var label: String? = null
) : Serializable
