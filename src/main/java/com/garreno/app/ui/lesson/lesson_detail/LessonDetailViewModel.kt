package com.garreno.app.ui.lesson.lesson_detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.network.ConsumableResource
import com.garreno.app.repository.CombinedApiRepository
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.repository.deleteComment
import com.garreno.app.repository.getLessonDetail
import com.garreno.app.repository.getLessonDetailAiQuiz
import com.garreno.app.repository.sendComment
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.DownloadItem
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.PostComment
import com.garreno.persistence.model.SeenRequest
import kotlinx.coroutines.launch

/**
 * The lesson screen's state: the lesson as the server has it, its favourite requests and
 * results, and the progress sent.
 */
class LessonDetailViewModel(
    val repository: ProductsRepository,
    val combinedRepository: CombinedApiRepository,
) : ViewModel() {

    /** The lesson to add to the favourites, by id. */
    val favoriteLessonId = MutableLiveData<String>()

    /** The lesson to remove from the favourites, by id. */
    val unfavoriteLessonId = MutableLiveData<String>()

    /** The comment to send. */
    val commentToSend = MutableLiveData<PostComment>()

    /** The answer to the last comment sent (the comment as stored), LOADING first. */
    val sentComment: LiveData<ConsumableResource> =
        commentToSend.switchMap { combinedRepository.call { repository.sendComment(it) } }

    /** The comment to delete. */
    val deletePostComment = MutableLiveData<PostComment>()

    /** The answer to the last comment deletion, LOADING first. */
    val deleteCommentResult: LiveData<ConsumableResource> =
        deletePostComment.switchMap { combinedRepository.call { repository.deleteComment(it) } }

    /** The answer to the last favourite add, LOADING first. */
    val favoriteResult: LiveData<ConsumableResource> =
        favoriteLessonId.switchMap { combinedRepository.addFavorite(it) }

    /** The answer to the last favourite removal, LOADING first. */
    val unfavoriteResult: LiveData<ConsumableResource> =
        unfavoriteLessonId.switchMap { combinedRepository.deleteFavorite(it) }

    /** The progress to send. */
    val seenRequest = MutableLiveData<SeenRequest>()

    val seenResult: LiveData<ConsumableResource> = seenRequest.switchMap { combinedRepository.sendSeen(it) }

    /** The lesson as the server last sent it. */
    val lessonDetail = MutableLiveData<Lesson>()

    /** Asks the server for the lesson; a failed call leaves lessonDetail as it was. */
    fun loadLesson(lessonId: Int) {
        viewModelScope.launch {
            val lesson = try {
                repository.getLessonDetail(lessonId.toString()).body()
            } catch (e: Exception) {
                null
            }
            lesson?.let { lessonDetail.value = it }
        }
    }

    /** The lesson's AI quiz with its questions, or null when the server has none. */
    suspend fun loadAiQuiz(lessonId: Int): Lesson? =
        try {
            repository.getLessonDetailAiQuiz(lessonId.toString()).body()
        } catch (e: Exception) {
            null
        }

    /** Keeps the favourite mark of the lesson's offline copy, when it has one. */
    fun updateDownloadFavorite(downloadItem: DownloadItem?, context: Context, isFavorite: Boolean) {
        val item = downloadItem ?: return
        item.lesson_favorite = isFavorite
        viewModelScope.launch { DownloadStore.save(context.applicationContext, item) }
    }
}
