package com.garreno.app.ui.lesson.pdf_reader

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.CombinedApiRepository
import com.garreno.app.repository.TransferRepository

/**
 * The PDF lesson reader's state.
 */
class PDFReaderViewModel(
    val repository: CombinedApiRepository,
    val transferRepository: TransferRepository,
) : ViewModel()
