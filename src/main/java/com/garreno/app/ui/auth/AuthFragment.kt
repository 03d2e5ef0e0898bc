package com.garreno.app.ui.auth

import com.garreno.app.base.BaseFragment

/**
 * Entry of the sign-in flow.
 */
class AuthFragment : BaseFragment()
