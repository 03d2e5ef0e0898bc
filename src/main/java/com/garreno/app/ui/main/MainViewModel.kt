package com.garreno.app.ui.main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.network.ConsumableResource
import com.garreno.app.repository.ApiRepository
import com.garreno.app.utils.apiCall
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.DownloadItem
import com.garreno.persistence.model.RequestPlayOnTV
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The main screen's state: the refresh owed after a sign-in, the play-on-TV requests and their
 * results, and the tag a story is posted to.
 */
class MainViewModel(private val repository: ApiRepository) : ViewModel(), KoinComponent {

    private val context: Context by inject()

    /** Set when the user has signed in; the current tab reloads on the next resume. */
    var shouldRefresh = false

    /** The tag of the community a picked story goes to. */
    var selectedTagId: Int? = null

    val playOnTvRequest = MutableLiveData<RequestPlayOnTV>()

    /** The linked TV's answer to each play request. */
    val event: LiveData<ConsumableResource> = playOnTvRequest.switchMap { request ->
        apiCall {
            repository.api.playCastVideo(
                request.tvName, request.videoId, request.deviceId, request.lessonId, request.videoHost, Any()
            )
        }
    }

    /** Keeps a downloaded course's lesson in the offline store. */
    fun enableOfflineAccess(downloadItem: DownloadItem) {
        viewModelScope.launch {
            DownloadStore.save(context, downloadItem)
        }
    }
}
