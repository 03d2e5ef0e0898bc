/*
 * Shows the e-mail confirmation screen and sends the confirmation e-mail again on request. A tap
 * on the resend button writes the signed-in user into the view model's resendRequest, whose
 * switchMap starts one api call per value and delivers the answer through resendResult to a
 * ResourceObserver bound to this fragment. redirectIfEmailConfirmed asks the server on its own and
 * leaves the screen only for a verified user.
 */
package com.garreno.app.ui.main.email_confirmation

import app.callbacks2.ResourceObserver
import app.ui.nav.FragmentBackHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentEmailConfirmationBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks the user to confirm the e-mail address.
 */
class EmailConfirmationFragment : BaseFragment() {

    val viewModel: EmailConfirmationViewModel by viewModel()

    val binding: FragmentEmailConfirmationBinding
        get() = viewBinding as FragmentEmailConfirmationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEmailConfirmationBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentBackHandler(this, 15))
        viewModel.resendResult.observe(viewLifecycleOwner, ResourceObserver(this, 10))
        // Each tap sets a new value, so a fresh resend call starts even when the user is the same
        // as before.
        binding.resendBtn.setOnClickListener { viewModel.resendRequest.value = sessionManager().currentUser() }
    }

    /** Leaves the screen once the server has the e-mail as confirmed; until then the user stays. */
    fun redirectIfEmailConfirmed() {
        lifecycleScope.launch {
            // The check runs in the fragment's lifecycle scope; isEmailConfirmed returns false on
            // any failure, so an error keeps the user on this screen.
            if (viewModel.isEmailConfirmed()) findNavController().popBackStack()
        }
    }
}
