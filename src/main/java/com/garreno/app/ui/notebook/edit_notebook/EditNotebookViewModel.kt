package com.garreno.app.ui.notebook.edit_notebook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ProductsRepository
import com.garreno.persistence.model.Note

/**
 * The note being written.
 */
class EditNotebookViewModel(val repository: ProductsRepository) : ViewModel() {

    /** The note being written; null once discarded. */
    val note = MutableLiveData<Note?>()

    /** Whether the note has changes not yet saved. */
    var hasUnsavedChanges = false

    /** Discards the note being written with its unsaved changes. */
    fun deleteNote() {
        note.value = null
        hasUnsavedChanges = false
    }
}
