package com.garreno.app.ui.main.community.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.network.ConsumableResource
import com.garreno.app.repository.SupplementaryApiRepository
import com.garreno.app.utils.apiCall
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.PostComment
import kotlinx.coroutines.delay

/**
 * A live's state.
 */
class LiveViewModel(val repository: SupplementaryApiRepository) : ViewModel() {

    /** Each comment the user sends to the live. */
    val commentToSend = MutableLiveData<PostComment>()

    /** The server's answer to each comment sent: the comment as stored (ResourceObserver kind 8). */
    val sentComment: LiveData<ConsumableResource> = commentToSend.switchMap { comment ->
        apiCall { repository.api.sendPostComment(comment.postId.toString(), comment) }
    }

    /** The live post to load, by id. */
    val postId = MutableLiveData<Int>()

    /** The live post as the server sends it, once for each id set; nothing when the call fails. */
    val post: LiveData<Post> = postId.switchMap { id ->
        liveData {
            val received = try {
                repository.api.postDetail(id.toString()).body()
            } catch (e: Exception) {
                null
            }
            received?.let { emit(it) }
        }
    }

    /**
     * The live's comments the server holds, asked where the live says (Api.getPostLiveComments) and again every
     * [COMMENTS_POLL_MS] while the live's screen observes them (the liveData block is cancelled once the screen has
     * stopped observing, as when it closes); a failed call emits nothing.
     */
    val comments: LiveData<List<PostComment>> = post.switchMap { live ->
        liveData {
            val url = live.comments_url ?: return@liveData
            while (true) {
                runCatching { repository.api.getPostLiveComments(url).body()?.comments }.getOrNull()?.let { emit(it) }
                delay(COMMENTS_POLL_MS)
            }
        }
    }

    companion object {
        const val COMMENTS_POLL_MS = 5_000L
    }
}
