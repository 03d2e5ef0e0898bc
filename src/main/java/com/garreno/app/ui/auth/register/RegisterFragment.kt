package com.garreno.app.ui.auth.register

import com.garreno.app.base.BaseFragment

/**
 * Sign-up screen.
 */
class RegisterFragment : BaseFragment()
