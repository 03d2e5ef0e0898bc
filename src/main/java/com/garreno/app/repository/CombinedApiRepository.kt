/*
 * Wraps single backend calls in liveData builders whose block starts once the LiveData is first
 * observed. The favourite and seen actions hand a Retrofit call to call, which puts the body or
 * the error in a ConsumableResource. rateLesson builds a Resource<Rating> the same way. On both
 * paths, a non-2xx reply becomes an ErrorResponse through errorOf, and a thrown exception becomes
 * an error holding only its message.
 */
package com.garreno.app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network.ConsumableResource
import coil.ImageLoader
import com.garreno.app.api.Api
import com.garreno.app.api.Resource.Status
import com.garreno.app.utils.Resource
import com.garreno.persistence.model.ErrorResponse
import com.garreno.persistence.model.RateLessonRequest
import com.garreno.persistence.model.Rating
import com.garreno.persistence.model.SeenRequest
import com.google.gson.Gson
import retrofit2.Response
import session.SessionManager

/**
 * Lesson actions for the lesson screens, each a LiveData that shows LOADING and then the result
 * once.
 */
class CombinedApiRepository(
    val api: Api,
    val sessionManager: SessionManager,
    val imageLoader: ImageLoader
) {

    /**
     * Passes an empty Object as the request body.
     */
    fun addFavorite(lessonId: String): LiveData<ConsumableResource> =
        call { api.favoriteLesson(lessonId, Object()) }

    fun deleteFavorite(lessonId: String): LiveData<ConsumableResource> =
        call { api.removeLessonFromFavorites(lessonId) }

    /**
     * The lesson id goes into the path as text, and it also travels inside the body.
     */
    fun sendSeen(request: SeenRequest): LiveData<ConsumableResource> =
        call { api.seenLesson(request.lesson_id.toString(), request) }

    fun rateLesson(request: RateLessonRequest): LiveData<Resource<Rating>> = liveData {
        emit(Resource.Loading)
        val result = try {
            val response = api.rateLesson(request.lesson_id.toString(), request)
            if (response.isSuccessful) {
                Resource.Success(response.body())
            } else {
                // A non-2xx reply keeps the server's message along with the HTTP code.
                Resource.Failure(errorOf(response).message, response.code())
            }
        } catch (e: Exception) {
            // A network or conversion failure has no HTTP code, only the exception's message.
            Resource.Failure(e.message)
        }
        emit(result)
    }

    /**
     * Any Response type fits here, so the body reaches the ConsumableResource untyped.
     */
    fun call(request: suspend () -> Response<*>): LiveData<ConsumableResource> = liveData {
        emit(ConsumableResource(Status.LOADING, null, null, null))
        val result = try {
            val response = request()
            if (response.isSuccessful) {
                ConsumableResource(Status.SUCCESS, response.body(), null, null)
            } else {
                ConsumableResource(Status.ERROR, null, errorOf(response), null)
            }
        } catch (e: Exception) {
            ConsumableResource(Status.ERROR, null, ErrorResponse(e.message), null)
        }
        emit(result)
    }

    companion object {
        /**
         * The backend's error reply ({"message": ...}) as an ErrorResponse; any other body gives
         * one with only the status code.
         */
        fun errorOf(response: Response<*>): ErrorResponse {
            // Reading the error body may fail or find no body; both cases leave body null.
            val body = try {
                response.errorBody()?.string()
            } catch (e: Exception) {
                null
            }
            val parsed = try {
                // Gson returns null for a null or empty body. It throws JsonSyntaxException, a
                // RuntimeException, on malformed text, and both outcomes fall back below.
                Gson().fromJson(body, ErrorResponse::class.java)
            } catch (e: RuntimeException) {
                null
            }
            // Example: a 404 whose body is {"message":"Not found"} yields message "Not found" with
            // code set to 404.
            return (parsed ?: ErrorResponse()).apply { code = response.code() }
        }
    }
}
