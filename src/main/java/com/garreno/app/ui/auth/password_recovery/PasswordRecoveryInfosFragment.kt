package com.garreno.app.ui.auth.password_recovery

import com.garreno.app.base.BaseFragment

/**
 * Tells how the password recovery goes on.
 */
class PasswordRecoveryInfosFragment : BaseFragment()
