/*
 * Shows the disabled message taken from its navigation arguments. Back presses go to
 * FragmentBackHandler kind 0.
 */
package com.garreno.app.ui.app_disabled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.nav.AppDisabledFragmentArgs
import app.ui.nav.FragmentBackHandler
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentAppDisabledBinding

/**
 * Shown while the app is disabled, with the server's message; back closes the app.
 */
class AppDisabledFragment : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to the fragment rather than its view, so it stays registered until
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, FragmentBackHandler(this, 0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAppDisabledBinding.inflate(inflater, container, false).also {
            // The binding is stored in BaseFragment's viewBinding before the text is set.
            // requireArguments throws if no arguments were passed.
            viewBinding = it
            it.disabledMsg.text = AppDisabledFragmentArgs.fromBundle(requireArguments()).disabledMsgArg
        }.root
}
