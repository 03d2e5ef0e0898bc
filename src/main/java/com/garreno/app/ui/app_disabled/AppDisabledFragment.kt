package com.garreno.app.ui.app_disabled

import android.os.Bundle
import app.ui.nav.FragmentBackHandler
import com.garreno.app.base.BaseFragment

/**
 * Shown while the app is disabled; back closes the app.
 */
class AppDisabledFragment : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, FragmentBackHandler(this, 0))
    }
}
