/*
 * A poll's total votesCount and its per-choice results, both nullable.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class Poll(
    var votesCount: Int? = null,
    var result: List<PollResult>? = null
) : Serializable
