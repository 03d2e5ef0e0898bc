package com.garreno.app.ui.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentLoginBinding
import com.garreno.app.ui.auth.AuthFragment
import com.garreno.app.ui.auth.AuthViewModel
import com.garreno.persistence.model.LoginRequest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in screen.
 */
class LoginFragment : BaseFragment() {

    val viewModel: LoginViewModel by viewModel()
    private val authVm: AuthViewModel by activityViewModels()

    fun requireBinding(): FragmentLoginBinding = viewBinding as FragmentLoginBinding

    fun getAuthViewModel(): AuthViewModel = authVm

    /** The sign-in flow this screen is shown in, if any. */
    fun getAuthFragment(): AuthFragment? =
        generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<AuthFragment>().firstOrNull()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLoginBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    /** Signs in with the e-mail and password typed; once the server accepts them the screen closes. */
    fun performLogin() {
        val binding = requireBinding()
        val request = LoginRequest(binding.emailInput.text.toString(), binding.passwordInput.text.toString())
        viewLifecycleOwner.lifecycleScope.launch {
            val user = viewModel.login(request) ?: return@launch
            sessionManager().login(user)
            findNavController().popBackStack()
        }
    }
}
