package com.garreno.app.ui.main.change_password

import com.garreno.app.base.BaseFragment

/**
 * Changes the user's password.
 */
class ChangePasswordFragment : BaseFragment()
