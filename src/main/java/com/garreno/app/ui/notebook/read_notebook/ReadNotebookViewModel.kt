package com.garreno.app.ui.notebook.read_notebook

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository
import com.garreno.app.repository.ProductsRepository

/**
 * The note being read.
 */
class ReadNotebookViewModel(
    val repository: ProductsRepository,
    val apiRepository: ApiRepository,
) : ViewModel()
