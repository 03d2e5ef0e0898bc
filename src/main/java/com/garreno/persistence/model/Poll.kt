package com.garreno.persistence.model

import java.io.Serializable

data class Poll(
    var votesCount: Int? = null,
    var result: ArrayList<PollResult>? = null
) : Serializable
