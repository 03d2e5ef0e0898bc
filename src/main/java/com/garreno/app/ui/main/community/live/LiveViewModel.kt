package com.garreno.app.ui.main.community.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.garreno.app.repository.SupplementaryApiRepository
import com.garreno.persistence.model.Post

/**
 * A live's state.
 */
class LiveViewModel(val repository: SupplementaryApiRepository) : ViewModel() {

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
}
