/*
 * Downloads the PDF at url and publishes the returned local path through the view model's pdfPath.
 */
package com.garreno.app.ui.lesson.pdf_reader

suspend fun downloadPdfFile(viewModel: PDFReaderViewModel, url: String) {
    val path = viewModel.fileDownloader.download(url)
    viewModel.pdfPath.value = path
}
