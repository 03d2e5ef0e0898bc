package com.garreno.app.ui.auth.register

import app.ui.nav.FragmentBackHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentRegisterBinding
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
    }

    /** Keeps the user signed in once sign-up has succeeded. */
    fun saveRegisteredUser() {
        viewModel.registeredUser?.let { sessionManager().login(it) }
    }
}
