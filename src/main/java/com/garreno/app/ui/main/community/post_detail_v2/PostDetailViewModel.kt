package com.garreno.app.ui.main.community.post_detail_v2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository
import com.garreno.app.repository.SupplementaryApiRepository
import com.garreno.persistence.model.PostComment
import session.SessionManager

/**
 * A post's state.
 */
class PostDetailViewModel(
    val repository: SupplementaryApiRepository,
    val apiRepository: ApiRepository,
    val sessionManager: SessionManager,
) : ViewModel() {

    /** The comment to delete. */
    val deletePostComment = MutableLiveData<PostComment>()
}
