package com.garreno.app.ui.notebook.edit_notebook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.repository.saveNote
import com.garreno.persistence.model.Note
import kotlinx.coroutines.launch

/**
 * The note being written.
 */
class EditNotebookViewModel(val repository: ProductsRepository) : ViewModel() {

    /** The note being written; null once discarded. */
    val note = MutableLiveData<Note?>()

    /** Whether the note has changes not yet saved. */
    var hasUnsavedChanges = false

    /**
     * Stores [content] as the note of lesson [lessonId] on the server; once stored, the note is the server's and has
     * no unsaved changes.
     */
    fun saveNote(lessonId: Int, content: String) {
        val edited = (note.value ?: Note()).copy(lesson_id = lessonId, content = content)
        viewModelScope.launch {
            val saved = runCatching { repository.saveNote(lessonId.toString(), edited) }.getOrNull()?.takeIf { it.isSuccessful }?.body()
                ?: return@launch
            note.value = saved
            hasUnsavedChanges = false
        }
    }

    /** Discards the note being written with its unsaved changes. */
    fun deleteNote() {
        note.value = null
        hasUnsavedChanges = false
    }
}
