package com.garreno.app.ui.main.community.create_post

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.SupplementaryApiRepository
import com.garreno.app.repository.TransferRepository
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

    /** The tags the post can go to. */
    var tags: ArrayList<CommunityTag>? = null
}
