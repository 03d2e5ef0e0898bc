package com.garreno.app.ui.notebook.edit_notebook

import android.os.Bundle
import app.ui.callbacks.DialogButtonClickListener
import app.ui.callbacks.EditNotebookFragmentArgs
import app.ui.nav.FragmentBackHandler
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
        requireActivity().onBackPressedDispatcher.addCallback(this, FragmentBackHandler(this, 2))
    }

    /**
     * With changes not yet saved, asks whether to discard them (then the note is discarded, so the
     * next back leaves) and returns true; otherwise returns false.
     */
    fun showConfirmDialog(): Boolean {
        if (!viewModel.hasUnsavedChanges) return false
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.sure_sure)
            .setPositiveButton(R.string.ok, DialogButtonClickListener(this, 0))
            .setNegativeButton(R.string.cancel, null)
            .show()
        return true
    }

    /** Whether the note has no changes left to save; the back button leaves on its own only then. */
    fun isNoteSaved(): Boolean = !viewModel.hasUnsavedChanges
}
