/*
 * Holds one page of community posts and the tags sent with them.
 */
package com.garreno.app.ui.main.community.model

import com.garreno.persistence.model.CommunityTag
import com.garreno.persistence.model.Post
import java.io.Serializable

data class SocialCommunityResponse(
    var posts: ArrayList<Post>? = null,
    var tags: ArrayList<CommunityTag>? = null
) : Serializable
