package com.garreno.app.ui.main.community.post_detail_v2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garreno.app.repository.ApiRepository
import com.garreno.app.repository.SupplementaryApiRepository
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.PostComment
import kotlinx.coroutines.launch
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

    /** The comment the user sent on this post. */
    val commentLiveData = MutableLiveData<PostComment>()

    /** The post as the server last sent it. */
    val postDetail = MutableLiveData<Post>()

    /** Asks the server for the post; a failed call leaves postDetail as it was. */
    fun loadPost(postId: Int) {
        viewModelScope.launch {
            val post = try {
                repository.api.postDetail(postId.toString()).body()
            } catch (e: Exception) {
                null
            }
            post?.let { postDetail.value = it }
        }
    }
}
