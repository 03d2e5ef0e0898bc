package com.garreno.app.ui.stories.model

import java.io.Serializable

data class StoryDetailResponse(
    var id: Int? = null,
    var views_count: Int? = null
) : Serializable
