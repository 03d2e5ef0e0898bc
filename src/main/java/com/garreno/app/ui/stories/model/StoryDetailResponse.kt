/*
 * A story's details from the server: its id, its view count, its file and its user, each of them
 * nullable.
 */
package com.garreno.app.ui.stories.model

import com.garreno.persistence.model.User
import java.io.Serializable

data class StoryDetailResponse(
    var id: Int? = null,
    var views_count: Int? = null,
    var file: String? = null,
    var appuser: User? = null
) : Serializable
