/*
 * Shows the password change form and reports each save's outcome with a toast. The save button is
 * wired to ClickDispatcher kind 22, and the outcome comes back through the view model's saved,
 * which maps each user sent to true or false.
 */
package com.garreno.app.ui.main.change_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.callbacks2.ClickDispatcher
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Changes the user's password: the new password typed twice and a save button (app.callbacks2.ClickDispatcher
 * kind 22 checks and sends them).
 */
class ChangePasswordFragment : BaseFragment() {
    /**
     * The view model is made on the first read of value, here in onViewCreated.
     */
    val viewModel: Lazy<ChangePasswordViewModel> = viewModel()

    /**
     * Casts the base class's viewBinding, which is only usable after onCreateView has set it.
     */
    val formBinding: FragmentChangePasswordBinding
        get() = viewBinding as FragmentChangePasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentChangePasswordBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        formBinding.saveButton.setOnClickListener(ClickDispatcher(this, 22))
        // Observed with the view's lifecycle, so toasts show only while the view exists; false
        // stands both for a refusal and for a call that failed.
        viewModel.value.saved.observe(viewLifecycleOwner) { saved ->
            val message = if (saved) R.string.change_password_done else R.string.change_password_failed
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
