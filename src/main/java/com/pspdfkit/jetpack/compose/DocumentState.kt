package com.pspdfkit.jetpack.compose

import android.net.Uri

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

import com.pspdfkit.configuration.activity.PdfActivityConfiguration

/**
 * State object for the [PdfDocument][com.pspdfkit.document.PdfDocument].
 */
class DocumentState(
    /**
     * URI which is used to load the document.
     */
    val documentUri: Uri,

    /**
     * Configuration which is used to create the document UI.
     */
    val configuration: PdfActivityConfiguration,

    /**
     * Index of the page which the document should be set to initially when opened.
     */
    page: Int
) {
    /**
     * Initial page for the document, held as a mutable state.
     */
    internal val initialPage = mutableStateOf(page)

    /**
     * Restore reads by position, so the order of the three values must match in save and restore.
     * The current initialPage value is saved, not the constructor's page. The Uri is kept as a
     * string and parsed again on restore.
     */
    companion object {
        /**
         * Saver which stores the document URI, configuration and initial page as a list.
         */
        val Saver: Saver<DocumentState, Any> = listSaver(
            save = {
                listOf(
                    it.documentUri.toString(),
                    it.configuration,
                    it.initialPage.value
                )
            },
            restore = {
                DocumentState(
                    Uri.parse(it[0] as String),
                    it[1] as PdfActivityConfiguration,
                    it[2] as Int
                )
            }
        )
    }
}
