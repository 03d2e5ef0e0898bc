package com.garreno.persistence.model

import java.io.Serializable

data class Highlight(
    var id: Int? = null
) : Serializable
