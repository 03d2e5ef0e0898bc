package com.garreno.app.ui.notebook

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ProductsRepository

/**
 * The notes' state.
 */
class NotebookViewModel(val repository: ProductsRepository) : ViewModel()
