package com.garreno.app.ui.auth.register

import app.ui.nav.FragmentBackHandler
import app.work.DelegatingRunnable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.garreno.app.R
import com.garreno.app.api.Resource
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentRegisterBinding
import com.garreno.persistence.model.RegisterRequest
import com.garreno.persistence.model.User
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-up screen.
 */
class RegisterFragment : BaseFragment() {

    val viewModel: RegisterViewModel by viewModel()

    fun requireBinding(): FragmentRegisterBinding = viewBinding as FragmentRegisterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRegisterBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentBackHandler(this, 1))
        // The last field taking focus scrolls the form down to it, above the keyboard (DelegatingRunnable kind 5),
        // once the focus change is done and while the view is there.
        requireBinding().passwordInput.setOnFocusChangeListener { _, focused ->
            if (focused) viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { DelegatingRunnable(this@RegisterFragment, 5).run() }
        }
        requireBinding().registerBtn.setOnClickListener { register() }
        viewModel.registerResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                // Back (FragmentBackHandler kind 1) keeps the new user signed in and leaves.
                Resource.Status.SUCCESS -> (result.consumeData() as User?)?.let {
                    viewModel.registeredUser = it
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                Resource.Status.ERROR -> result.consumeError()?.let {
                    Snackbar.make(requireBinding().registerBtn, it.message.toString(), Snackbar.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

    /** Sends the name, e-mail and password typed; an empty field says so instead. */
    fun register() {
        val binding = requireBinding()
        val empty = listOf(binding.nameInput, binding.emailInput, binding.passwordInput).filter { it.text.isBlank() }
        empty.forEach { it.error = getString(R.string.field_required) }
        if (empty.isEmpty()) {
            viewModel.registerRequest.value =
                RegisterRequest(binding.nameInput.text.toString(), binding.emailInput.text.toString(), binding.passwordInput.text.toString())
        }
    }

    /** Keeps the user signed in once sign-up has succeeded. */
    fun saveRegisteredUser() {
        viewModel.registeredUser?.let { sessionManager().login(it) }
    }
}
