package com.garreno.app.ui.notebook.edit_notebook

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.ui.callbacks.EditNotebookFragmentArgs
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Writes a note.
 */
class EditNotebookFragment : BaseFragment() {

    val viewModel: EditNotebookViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.note.value = EditNotebookFragmentArgs.fromBundle(arguments ?: Bundle()).note
        }
    }

    /**
     * With changes not yet saved, asks whether to discard them (then the note is discarded and the
     * screen closes) and returns true; otherwise returns false.
     */
    fun showConfirmDialog(): Boolean {
        if (!viewModel.hasUnsavedChanges) return false
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.sure_sure)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.deleteNote()
                findNavController().popBackStack()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
        return true
    }

    /** Whether the note has no changes left to save; the back button leaves on its own only then. */
    fun isNoteSaved(): Boolean = !viewModel.hasUnsavedChanges
}
