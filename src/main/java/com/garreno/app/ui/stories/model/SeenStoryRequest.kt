/*
 * A serializable request body that carries a single story id, stories_id, which may be null.
 */
package com.garreno.app.ui.stories.model

import java.io.Serializable

data class SeenStoryRequest(
    var stories_id: Int? = null
) : Serializable
