package com.garreno.app.ui.stories.preview

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.TransferRepository

/**
 * The story being previewed.
 */
class StoryPreviewViewModel(val repository: TransferRepository) : ViewModel()
