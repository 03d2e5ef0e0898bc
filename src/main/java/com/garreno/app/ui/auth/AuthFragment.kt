package com.garreno.app.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentAuthBinding

/**
 * Entry of the sign-in flow.
 */
class AuthFragment : BaseFragment() {

    fun requireBinding(): FragmentAuthBinding = viewBinding as FragmentAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The terms come first while this device has not accepted them (TermsClickListener stores the flag and comes back).
        if (savedInstanceState == null && !sessionManager().termsAccepted()) navController().navigate(R.id.termsFragment)
    }

    override fun onResume() {
        super.onResume()
        // Back from the terms unaccepted (their close or back): the sign-in flow is left too.
        if (!sessionManager().termsAccepted() && navController().currentDestination?.id == R.id.authFragment) dismissAuth()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAuthBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    /** Closes the sign-in flow, back to the screen that opened it. */
    fun dismissAuth() {
        navController().popBackStack()
    }
}
