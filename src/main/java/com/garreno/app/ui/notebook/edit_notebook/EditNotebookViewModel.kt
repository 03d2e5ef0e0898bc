package com.garreno.app.ui.notebook.edit_notebook

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ProductsRepository

/**
 * The note being written.
 */
class EditNotebookViewModel(val repository: ProductsRepository) : ViewModel()
