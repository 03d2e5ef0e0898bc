package com.garreno.app.ui.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.garreno.app.repository.CombinedApiRepository
import com.garreno.app.utils.Resource
import com.garreno.persistence.model.RateLessonRequest
import com.garreno.persistence.model.Rating

/**
 * The dialogs' state: the lesson rating the rating dialog sends and the server's answer.
 */
class DialogViewModel(val repository: CombinedApiRepository) : ViewModel() {

    private val rateRequest = MutableLiveData<RateLessonRequest>()

    /** The answer to the last rate sent, Loading first. */
    val responseRate: LiveData<Resource<Rating>> = rateRequest.switchMap(ResponseRateFunction(this))

    /** Sends the rate. */
    fun ratingLesson(request: RateLessonRequest) {
        rateRequest.value = request
    }
}
