package com.garreno.app.ui.auth.password_recovery

import com.garreno.app.base.BaseFragment

/**
 * Asks for the e-mail of a password recovery.
 */
class PasswordRecoveryEmailFragment : BaseFragment()
