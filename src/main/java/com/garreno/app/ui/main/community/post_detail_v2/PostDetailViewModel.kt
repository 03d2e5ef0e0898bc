package com.garreno.app.ui.main.community.post_detail_v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import com.garreno.app.repository.ApiRepository
import com.garreno.app.repository.SupplementaryApiRepository
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.PostComment
import kotlinx.coroutines.Job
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

    /** Each comment to delete once the server has deleted it. */
    val deletedComment: LiveData<PostComment> = deletePostComment.switchMap { comment ->
        liveData {
            val response = runCatching {
                repository.api.deletePostComment(comment.postId.toString(), comment.id.toString(), emptyMap<String, Any>())
            }.getOrNull()
            if (response?.isSuccessful == true) emit(comment)
        }
    }

    /** Sends [comment]'s like, or its unlike when [like] is false; the answer is not waited for. */
    fun likeComment(comment: PostComment, like: Boolean) {
        val id = comment.id?.toString() ?: return
        viewModelScope.launch {
            runCatching {
                if (like) repository.api.likeComment(id, emptyMap<String, Any>())
                else repository.api.dislikeComment(id, emptyMap<String, Any>())
            }
        }
    }

    /** The comment the user sent on this post. */
    val commentLiveData = MutableLiveData<PostComment>()

    private var sendJob: Job? = null
    private var sentText: String? = null

    /** Sends [text] as a comment on post [postId]; the comment the server stores becomes commentLiveData (none when it refuses it, an empty one). */
    fun sendComment(postId: Int, text: String) {
        if (sendJob?.isActive == true && text == sentText) return
        sentText = text
        sendJob = viewModelScope.launch {
            val sent = runCatching { repository.api.sendPostComment(postId.toString(), PostComment(postId = postId, comment = text)) }.getOrNull()
            if (sent?.isSuccessful == true) sent.body()?.let { commentLiveData.value = it }
        }
    }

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

    /** (post id, row) of a post whose content the user asked to unlock. */
    val unlockEvent = MutableSharedFlow<Pair<Int, Int>>(extraBufferCapacity = 1)

    /** The post whose comments the user asked to write in: the list opens its screen (and empties it), the post's screen its comment board. */
    val commentRequest = MutableLiveData<Post?>()

    /** Whether post rows offer the share button. */
    var shareEnabled = true

    fun isShareEnabled(): Boolean = shareEnabled

    /** Sends a like for [post] (with an empty body: Retrofit refuses a null one); the answer is not waited for. */
    fun likePost(post: Post) {
        val id = post.id ?: return
        viewModelScope.launch { runCatching { repository.api.likePost(id.toString(), emptyMap<String, Any>()) } }
    }
}
