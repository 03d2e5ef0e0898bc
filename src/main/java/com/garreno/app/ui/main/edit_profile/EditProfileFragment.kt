/*
 * The screen for editing the profile. Back presses go to a FragmentBackHandler, and
 * showConfirmDialog warns about unsaved changes.
 */
package com.garreno.app.ui.main.edit_profile

import android.os.Bundle
import app.ui.nav.FragmentBackHandler
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Edits the user's profile.
 */
class EditProfileFragment : BaseFragment() {

    val viewModel: EditProfileViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as owner, so the callback lives as long as the fragment
        // rather than its view.
        requireActivity().onBackPressedDispatcher.addCallback(this, FragmentBackHandler(this, 14))
    }

    /** Tells the user that changes not yet saved are lost; returns whether it did. */
    fun showConfirmDialog(): Boolean {
        // No dialog when nothing is unsaved.
        if (!viewModel.hasUnsavedChanges) return false
        // The OK button has no listener, so it only closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.profile_not_saved)
            .setPositiveButton(R.string.ok, null)
            .show()
        return true
    }
}
