package com.garreno.app.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.network.ConsumableResource
import com.garreno.app.api.Resource
import com.garreno.app.repository.CombinedApiRepository
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.repository.getLessonDetail
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.Configs
import com.garreno.persistence.model.ErrorResponse
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.PostsViewRequest
import com.garreno.persistence.model.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import session.SessionManager
import java.io.File

/**
 * The main activity's state, shared by the screens it hosts: the signed-in user and the configs
 * as the backend has them now, the viewed posts still to report, the credits, and the offline
 * downloads.
 */
class AppViewModel(
    private val repository: ProductsRepository,
    private val session: SessionManager,
) : ViewModel() {

    /** A product a screen asks the main screen to open. */
    val productToOpen = MutableLiveData<Product?>()

    val viewedPostsRequest = MutableLiveData<PostsViewRequest>()

    /** The report of the viewed posts, once per request. */
    val viewedPostsResult: LiveData<Resource<String?>> = viewedPostsRequest.switchMap { request ->
        liveData {
            emit(Resource.loading(null))
            emit(resourceOf { repository.api.viewPosts(request) })
        }
    }

    /** The signed-in user as the backend has it now; nothing while signed out. */
    val resourceData: LiveData<ConsumableResource> = liveData {
        if (session.isLoggedIn()) {
            emit(ConsumableResource(Resource.Status.LOADING, null, null, null))
            val result = try {
                val response = repository.api.getUser()
                if (response.isSuccessful) {
                    ConsumableResource(Resource.Status.SUCCESS, response.body(), null, null)
                } else {
                    ConsumableResource(Resource.Status.ERROR, null, CombinedApiRepository.errorOf(response), null)
                }
            } catch (e: Exception) {
                ConsumableResource(Resource.Status.ERROR, null, ErrorResponse(e.message), null)
            }
            emit(result)
        }
    }

    /** The configs as the backend has them now. */
    val configsResult: LiveData<Resource<Configs?>> = liveData {
        emit(Resource.loading(null))
        emit(resourceOf { repository.api.getConfigs() })
    }

    /**
     * Fetches the configs again each time the user signs in or out, and keeps them in the
     * session.
     */
    val refreshResult: LiveData<Resource<Configs?>> = session.authState.switchMap {
        liveData {
            val result = resourceOf { repository.api.getConfigs() }
            if (result.status == Resource.Status.SUCCESS) {
                session.configsData.value = result.data
                session.storage.put(result.data, "configs")
            }
            emit(result)
        }
    }

    val credits = MutableLiveData<Int>()

    /** Set once a purchase the user came back from has been reported. */
    val purchaseCompleted = MutableLiveData<Boolean>()

    val isScreenCaptureBlocked = MutableLiveData<Boolean>()

    /** The lesson whose download waits for a permission answer. */
    var selectedLesson: Lesson? = null

    var isUpdateListenerRegistered = false

    suspend fun getLessonDetail(id: Int): Resource<Lesson?> =
        resourceOf { repository.getLessonDetail(id.toString()) }

    /**
     * Forgets the downloads that can no longer be played: those that failed and those whose file
     * has gone.
     */
    fun checkInvalidDownloads(context: Context) {
        launchIo {
            val dao = DownloadStore.dao(context)
            for (item in dao.getDownloads()) {
                val missing = item.download_status == 3 && !File(item.download_path.toString()).exists()
                if (item.download_status == 2 || missing) {
                    dao.delete(item.lesson_id)
                }
            }
        }
    }

    /** Removes every downloaded file and every download record. */
    fun deleteAllDownloads(context: Context) {
        launchIo {
            val dao = DownloadStore.dao(context)
            for (item in dao.getDownloads()) {
                item.download_path?.let { File(it).delete() }
            }
            dao.deleteAll()
        }
    }

    private fun launchIo(block: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { block() }
    }

    private suspend fun <T> resourceOf(call: suspend () -> Response<T>): Resource<T?> =
        withContext(Dispatchers.IO) {
            try {
                val response = call()
                if (response.isSuccessful) {
                    Resource.success(response.body())
                } else {
                    Resource.error(CombinedApiRepository.errorOf(response).message, null)
                }
            } catch (e: Exception) {
                Resource.error(e.message, null)
            }
        }
}

/** The name the activity and its callbacks give this view model. */
typealias MainViewModel = AppViewModel
