package com.garreno.app.ui.main.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garreno.app.repository.SupplementaryApiRepository
import com.garreno.persistence.model.CommunityRequest
import com.garreno.persistence.model.CommunityTag
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.SelectPollChoiceRequest
import kotlinx.coroutines.launch

/**
 * The community feed's state.
 */
class CommunityViewModel(val repository: SupplementaryApiRepository) : ViewModel() {

    /** The posts loaded so far, page after page. */
    val posts = ArrayList<Post>()

    /** The community's tags, shown above the posts to list one tag's posts. */
    val tags = ArrayList<CommunityTag>()

    /** Asks the server for the tags, then runs [loaded]; a failed call leaves them as they were. */
    fun loadTags(loaded: () -> Unit) {
        viewModelScope.launch {
            val received = runCatching { repository.api.getSegmentedCommunityTagsForCurrentUser().body() }.getOrNull() ?: return@launch
            tags.clear()
            tags.addAll(received)
            loaded()
        }
    }

    /** The last page asked for, with its tag. */
    var request = CommunityRequest()

    /** The posts of the last page received. */
    val pagePosts = MutableLiveData<List<Post>>()

    /** Where the screens hand their page requests. */
    val requests = Requests()

    inner class Requests {
        fun submit(request: CommunityRequest) = loadPosts(request)
    }

    /** Loads the list again from [request]'s page. */
    fun refresh(request: CommunityRequest) = loadPosts(request)

    /**
     * Asks the server for one page of posts (of the request's tag, when it has one); page 0 starts
     * the list again. A failed call leaves the list as it was.
     */
    fun loadPosts(request: CommunityRequest) {
        this.request = request
        viewModelScope.launch {
            val received = try {
                repository.api.getSocialCommunity(
                    PAGE_SIZE.toString(), (request.page * PAGE_SIZE).toString(), request.tagId?.toString()
                ).body()?.posts
            } catch (e: Exception) {
                null
            } ?: return@launch
            if (request.page == 0) posts.clear()
            posts.addAll(received)
            pagePosts.value = received
        }
    }

    /** Sends the user's choice in a post's poll, then loads the list again from its first page. */
    fun votePoll(postId: Int, choiceId: Int?) {
        viewModelScope.launch {
            runCatching { repository.api.selectPollChoice(postId.toString(), SelectPollChoiceRequest(choiceId)) }
            loadPosts(CommunityRequest(0, request.tagId))
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
