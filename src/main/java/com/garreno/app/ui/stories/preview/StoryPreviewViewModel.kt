package com.garreno.app.ui.stories.preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garreno.app.repository.SupplementaryApiRepository
import com.garreno.persistence.model.StoriesRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The story being previewed.
 */
class StoryPreviewViewModel(val repository: SupplementaryApiRepository) : ViewModel() {

    /** The uri of the photo or video previewed; null once discarded. */
    val storyItem = MutableLiveData<String?>()

    /** Discards the photo or video previewed (the picked file itself is left alone). */
    fun deleteStoryItem() {
        storyItem.value = null
    }

    /** Set once the server has taken the story. */
    val storySent = MutableLiveData<Boolean>()

    private var sendJob: Job? = null

    /**
     * Sends the story previewed (Api.createStory) to stay up [duration] hours under the community tag [tagId];
     * nothing once discarded, nor when the call fails.
     */
    fun sendStory(isVideo: Boolean, duration: String, tagId: Int?) {
        val file = storyItem.value ?: return
        if (sendJob?.isActive == true) return
        sendJob = viewModelScope.launch {
            val response = runCatching { repository.api.createStory(StoriesRequest(file, if (isVideo) "VIDEO" else "IMAGE", duration, tagId)) }.getOrNull()
            if (response?.isSuccessful == true) storySent.value = true
        }
    }
}
