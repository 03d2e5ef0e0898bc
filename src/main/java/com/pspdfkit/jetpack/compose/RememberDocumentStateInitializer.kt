/*
 * Serves as a function object that builds a DocumentState from the URI, configuration and page
 * captured at construction.
 */
package com.pspdfkit.jetpack.compose

import android.net.Uri

import com.pspdfkit.configuration.activity.PdfActivityConfiguration

/**
 * Creates the initial [DocumentState] for rememberDocumentState from the captured parameters.
 */
internal class RememberDocumentStateInitializer(
    private val documentUri: Uri,
    private val configuration: PdfActivityConfiguration,
    private val initialPage: Int
) : () -> DocumentState {

    /**
     * Every invocation returns a new instance, and nothing is cached between calls.
     */
    override fun invoke(): DocumentState {
        return DocumentState(
            documentUri = documentUri,
            configuration = configuration,
            page = initialPage
        )
    }
}
