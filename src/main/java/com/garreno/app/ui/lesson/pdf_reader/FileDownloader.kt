package com.garreno.app.ui.lesson.pdf_reader

import com.garreno.app.repository.TransferRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Downloads a lesson's file into a temporary file (the app's cache directory on a device).
 */
class FileDownloader(private val transferRepository: TransferRepository) {

    /** The path of the downloaded file; throws when the file can't be had. */
    suspend fun download(url: String): String = withContext(Dispatchers.IO) {
        val response = transferRepository.transferApi.downloadPdf(url)
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            throw IOException("Download failed with status ${response.code()}")
        }
        val file = File.createTempFile("lesson", ".pdf")
        body.use { input -> file.outputStream().use { input.byteStream().copyTo(it) } }
        file.absolutePath
    }
}
