package com.garreno.app.ui.main.community.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreno.app.repository.SupplementaryApiRepository

/**
 * A live's state.
 */
class LiveViewModel(val repository: SupplementaryApiRepository) : ViewModel() {

    /** The live post to load, by id. */
    val postId = MutableLiveData<Int>()
}
