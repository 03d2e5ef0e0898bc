package com.garreno.app.ui.main.edit_profile

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository
import com.garreno.app.repository.TransferRepository

/**
 * The profile editor's state.
 */
class EditProfileViewModel(
    val repository: ApiRepository,
    val transferRepository: TransferRepository,
) : ViewModel() {

    /** Whether the profile has changes not yet saved. */
    var hasUnsavedChanges = false
}
