package com.garreno.app.ui.auth.login

import com.garreno.app.base.BaseFragment

/**
 * Sign-in screen.
 */
class LoginFragment : BaseFragment()
