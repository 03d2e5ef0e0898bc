package com.garreno.app.ui.splash

import com.garreno.app.base.BaseFragment

/**
 * Splash screen.
 */
class SplashFragment : BaseFragment()
