package com.garreno.app.ui.main.email_confirmation

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garreno.app.base.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks the user to confirm the e-mail address.
 */
class EmailConfirmationFragment : BaseFragment() {

    val viewModel: EmailConfirmationViewModel by viewModel()

    /** Leaves the screen once the server has the e-mail as confirmed; until then the user stays. */
    fun redirectIfEmailConfirmed() {
        lifecycleScope.launch {
            if (viewModel.isEmailConfirmed()) findNavController().popBackStack()
        }
    }
}
