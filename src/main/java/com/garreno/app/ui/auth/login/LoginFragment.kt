/*
 * The sign-in screen sends the typed e-mail and password through LoginViewModel, and
 * ResourceObserver kind 1 handles each reply. A tap on the login button posts DelegatingRunnable
 * kind 4 to the button, so it runs after the click handler returns. The register link navigates to
 * the sign-up screen. getAuthFragment walks up the parent fragments and returns null when no
 * AuthFragment encloses this screen.
 */
package com.garreno.app.ui.auth.login

import android.os.Bundle
import app.callbacks2.ResourceObserver
import app.work.DelegatingRunnable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentLoginBinding
import com.garreno.app.ui.auth.AuthFragment
import com.garreno.app.ui.auth.AuthViewModel
import com.garreno.persistence.model.LoginRequest
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in screen.
 */
class LoginFragment : BaseFragment() {

    val viewModel: LoginViewModel by viewModel()
    /**
     * activityViewModels scopes AuthViewModel to the activity, so every screen of the sign-in flow
     * shares one instance.
     */
    private val authVm: AuthViewModel by activityViewModels()

    fun requireBinding(): FragmentLoginBinding = viewBinding as FragmentLoginBinding

    fun getAuthViewModel(): AuthViewModel = authVm

    /** The sign-in flow this screen is shown in, if any. */
    fun getAuthFragment(): AuthFragment? =
        generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<AuthFragment>().firstOrNull()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLoginBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view's lifecycle, so a recreated view subscribes again and
        // receives the last result once more.
        viewModel.loginResult.observe(viewLifecycleOwner, ResourceObserver(this, 1))
        requireBinding().loginBtn.setOnClickListener { it.post(DelegatingRunnable(this, 4)) }
        requireBinding().registerLink.setOnClickListener { navController().navigate(R.id.registerFragment) }
    }

    /** Signs in with the e-mail and password typed; the answer goes to ResourceObserver kind 1. */
    fun performLogin() {
        val binding = requireBinding()
        // loginResult's switchMap maps each value set here to a fresh apiCall.
        viewModel.loginRequest.value = LoginRequest(binding.emailInput.text.toString(), binding.passwordInput.text.toString())
    }
}
