package com.garreno.app.ui.main.community.create_post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ConsumableResource
import com.garreno.app.repository.SupplementaryApiRepository
import com.garreno.app.repository.TransferRepository
import com.garreno.app.utils.apiCall
import com.garreno.persistence.model.CommunityTag
import com.garreno.persistence.model.CreatePostRequest
import com.garreno.persistence.model.Post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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

    /** The tags the post can go to; their names are listed in the tag field. */
    var tags: ArrayList<CommunityTag>? = null
        set(value) {
            field = value
            tagNames.value = value?.map { it.name }
        }

    val tagNames = MutableLiveData<List<String?>>()

    /** The post the server stored. */
    val createdPost = MutableLiveData<Post>()

    private var sendJob: Job? = null
    private var sentRequest: CreatePostRequest? = null

    /** Sends the new post; the one the server stores becomes createdPost (none when it refuses it, an empty one). */
    fun createPost(request: CreatePostRequest) {
        if (sendJob?.isActive == true && request == sentRequest) return
        sentRequest = request
        sendJob = viewModelScope.launch {
            val sent = runCatching { repository.api.createPost(request) }.getOrNull()
            if (sent?.isSuccessful == true) sent.body()?.let { createdPost.value = it }
        }
    }
}
