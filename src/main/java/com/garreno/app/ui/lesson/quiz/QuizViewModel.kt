package com.garreno.app.ui.lesson.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.network.ConsumableResource
import com.garreno.app.api.Resource.Status
import com.garreno.app.repository.ApiRepository
import com.garreno.app.repository.CombinedApiRepository
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.repository.getLessonDetail
import com.garreno.persistence.model.ErrorResponse
import com.garreno.persistence.model.SeenRequest

/**
 * The quiz's state: the quiz lesson with its questions, asked by id, and the progress sent.
 */
class QuizViewModel(
    val repository: ProductsRepository,
    val combinedRepository: CombinedApiRepository,
    val apiRepository: ApiRepository,
) : ViewModel() {

    /** The quiz lesson to load. */
    val lessonIdData = MutableLiveData<Int>()

    /** The quiz lesson with its questions: LOADING, then the lesson or the error. */
    val pageResults: LiveData<ConsumableResource> = lessonIdData.switchMap { lessonId ->
        liveData {
            emit(ConsumableResource(Status.LOADING, null, null, null))
            val result = try {
                val response = repository.getLessonDetail(lessonId.toString())
                if (response.isSuccessful) {
                    ConsumableResource(Status.SUCCESS, response.body(), null, null)
                } else {
                    ConsumableResource(Status.ERROR, null, CombinedApiRepository.errorOf(response), null)
                }
            } catch (e: Exception) {
                ConsumableResource(Status.ERROR, null, ErrorResponse(e.message), null)
            }
            emit(result)
        }
    }

    /** The progress to send. */
    val seenRequest = MutableLiveData<SeenRequest>()

    /** The server's answer to the progress sent; the call runs while it is observed. */
    val resourceData: LiveData<ConsumableResource> = seenRequest.switchMap { combinedRepository.sendSeen(it) }

    /** Set once the user confirms leaving mid-quiz; the screen then leaves as from its first or last page. */
    val leave = MutableLiveData<Boolean>()

    /** The exit dialog's "leave" (DialogButtonClickListener kind 3): the quiz is left. */
    fun deleteImage() {
        leave.value = true
    }
}
