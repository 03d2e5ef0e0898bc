package com.garreno.app.ui.lesson.pdf_reader

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.network.ConsumableResource
import com.garreno.app.repository.CombinedApiRepository
import com.garreno.app.repository.TransferRepository
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.SeenRequest
import kotlinx.coroutines.launch

/**
 * The PDF lesson reader's state: the file downloaded, its renderer, the favourite mark and the
 * progress sent.
 */
@Suppress("UNCHECKED_CAST")
class PDFReaderViewModel(
    val repository: CombinedApiRepository,
    val transferRepository: TransferRepository,
) : ViewModel() {

    val fileDownloader = FileDownloader(transferRepository)

    /** The downloaded file's path; null when the download failed. */
    val pdfPath = MutableLiveData<String?>()

    val downloadedPdfPath: LiveData<String?>
        get() = pdfPath

    /** The open file and its renderer, while the reader shows it. */
    var fileDescriptor: ParcelFileDescriptor? = null
    var renderer: PdfRenderer? = null

    val isFavorite = MutableLiveData<Boolean>()

    /** The page progress to send. */
    val seenRequest = MutableLiveData<SeenRequest>()

    /** The lesson id with true to add it to the favourites, false to remove it. */
    private val favoriteRequest = MutableLiveData<Pair<String, Boolean>>()

    private val favoriteResult: LiveData<ConsumableResource> = favoriteRequest.switchMap { (id, add) ->
        (if (add) ResponseFavorite(repository)(id) else ResponseDeleteFavorite(repository)(id)) as LiveData<ConsumableResource>
    }

    private val seenResult: LiveData<ConsumableResource> =
        seenRequest.switchMap { ResponseSeenLesson(repository)(it) as LiveData<ConsumableResource> }

    /** What the reader's calls answer, the favourite's and the progress's; the calls run while it is observed. */
    val downloadState: LiveData<ConsumableResource> = MediatorLiveData<ConsumableResource>().apply {
        addSource(favoriteResult) { value = it }
        addSource(seenResult) { value = it }
    }

    private var lastUrl: String? = null

    /** Downloads the file at [url] into pdfPath (null when it fails). */
    fun downloadPDF(url: String) {
        lastUrl = url
        viewModelScope.launch {
            try {
                downloadPdfFile(this@PDFReaderViewModel, url)
            } catch (e: Exception) {
                pdfPath.value = null
            }
        }
    }

    /** Downloads the last file again. */
    fun reload() {
        lastUrl?.let { downloadPDF(it) }
    }

    /** Adds the lesson to the favourites, or removes it when it is one. */
    fun updateFavorite(lesson: Lesson?) {
        val id = lesson?.id ?: return
        val add = isFavorite.value != true
        isFavorite.value = add
        favoriteRequest.value = id.toString() to add
    }

    override fun onCleared() {
        renderer?.close()
        fileDescriptor?.close()
        super.onCleared()
    }
}
