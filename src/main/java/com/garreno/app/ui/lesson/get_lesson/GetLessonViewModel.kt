/*
 * Loads one lesson by its numeric id into a LiveData of ConsumableResource values. LOADING is set
 * at once, then a coroutine in the view model's scope sets either SUCCESS with the response body
 * or ERROR.
 */
package com.garreno.app.ui.lesson.get_lesson

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ConsumableResource
import com.garreno.app.api.Resource.Status
import com.garreno.app.repository.CombinedApiRepository
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.repository.getLessonDetail
import com.garreno.persistence.model.ErrorResponse
import kotlinx.coroutines.launch
import session.SessionManager

/**
 * The lesson opened by id.
 */
class GetLessonViewModel(
    val repository: ProductsRepository,
    val sessionManager: SessionManager,
) : ViewModel() {

    /** Each load of the lesson: loading, then the lesson received or the error. */
    val lesson = MutableLiveData<ConsumableResource>()

    /** Asks the server for the lesson [lessonId]. */
    fun loadLesson(lessonId: Int) {
        // This is set before the launch, so observers see LOADING before any network wait starts.
        lesson.value = ConsumableResource(Status.LOADING, null, null, null)
        viewModelScope.launch {
            lesson.value = try {
                val response = repository.getLessonDetail(lessonId.toString())
                // A successful response can still carry a null body, which arrives as SUCCESS with
                // null data. A non-success response becomes ERROR, with the error built by
                // CombinedApiRepository.errorOf.
                if (response.isSuccessful) ConsumableResource(Status.SUCCESS, response.body(), null, null)
                else ConsumableResource(Status.ERROR, null, CombinedApiRepository.errorOf(response), null)
            } catch (e: Exception) {
                // An exception thrown by the call (no network, for example) becomes ERROR holding
                // its message, so the value does not stay at LOADING.
                ConsumableResource(Status.ERROR, null, ErrorResponse(e.message), null)
            }
        }
    }
}
