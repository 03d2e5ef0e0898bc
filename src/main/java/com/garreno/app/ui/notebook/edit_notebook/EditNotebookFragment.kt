package com.garreno.app.ui.notebook.edit_notebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import app.callbacks2.ClickDispatcher
import app.ui.callbacks.DialogButtonClickListener
import app.ui.callbacks.EditNotebookFragmentArgs
import app.ui.nav.FragmentBackHandler
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentEditNotebookBinding
import dialogs.DialogUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Writes a lesson's note (the "Note" argument) and saves it on the server.
 */
class EditNotebookFragment : BaseFragment() {

    val viewModel: EditNotebookViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!viewModel.note.isInitialized) {
            viewModel.note.value = EditNotebookFragmentArgs.fromBundle(arguments ?: Bundle()).note
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, FragmentBackHandler(this, 2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEditNotebookBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding as FragmentEditNotebookBinding
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 3))
        // The note shown first; then each change typed is unsaved until the save button stores it.
        binding.noteContent.setText(viewModel.note.value?.content)
        binding.noteContent.doAfterTextChanged { viewModel.hasUnsavedChanges = true }
        val lessonId = EditNotebookFragmentArgs.fromBundle(arguments ?: Bundle()).lessonId
        binding.saveButton.setOnClickListener { viewModel.saveNote(lessonId, binding.noteContent.text.toString()) }
    }

    /**
     * With changes not yet saved, asks whether to discard them (then the note is discarded, so the
     * next back leaves) and returns true; otherwise returns false.
     */
    fun showConfirmDialog(): Boolean {
        if (!viewModel.hasUnsavedChanges) return false
        DialogUtils.confirm(requireContext(), DialogButtonClickListener(this, 0))
        return true
    }
}
