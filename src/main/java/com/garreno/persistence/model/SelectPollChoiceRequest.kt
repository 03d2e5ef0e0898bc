/*
 * Holds one nullable choice_id as a Serializable value.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class SelectPollChoiceRequest(
    var choice_id: Int? = null
) : Serializable
