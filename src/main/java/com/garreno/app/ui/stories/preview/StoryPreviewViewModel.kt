package com.garreno.app.ui.stories.preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreno.app.repository.TransferRepository

/**
 * The story being previewed.
 */
class StoryPreviewViewModel(val repository: TransferRepository) : ViewModel() {

    /** The uri of the photo or video previewed; null once discarded. */
    val storyItem = MutableLiveData<String?>()

    /** Discards the photo or video previewed (the picked file itself is left alone). */
    fun deleteStoryItem() {
        storyItem.value = null
    }
}
