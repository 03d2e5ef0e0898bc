/*
 * Holds one nullable show flag, so null stays distinct from false.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class LiveCommentsVisibilityRequest(
    var show: Boolean? = null
) : Serializable
