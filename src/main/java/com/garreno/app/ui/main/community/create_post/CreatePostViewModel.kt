package com.garreno.app.ui.main.community.create_post

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.network.ConsumableResource
import com.garreno.app.repository.SupplementaryApiRepository
import com.garreno.app.repository.TransferRepository
import com.garreno.app.utils.apiCall
import com.garreno.persistence.model.CommunityTag
import session.SessionManager

/**
 * The new post's state.
 */
class CreatePostViewModel(
    val repository: SupplementaryApiRepository,
    val transferRepository: TransferRepository,
    val sessionManager: SessionManager,
) : ViewModel() {

    /** The community's tags as the server sends them (ResourceObserver kind 7 keeps those the user may use). */
    val tagsResult: LiveData<ConsumableResource> = apiCall { repository.api.getSegmentedCommunityTagsForCurrentUser() }

    /** The tags the post can go to. */
    var tags: ArrayList<CommunityTag>? = null
}
