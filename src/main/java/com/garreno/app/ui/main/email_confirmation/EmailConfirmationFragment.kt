package com.garreno.app.ui.main.email_confirmation

import com.garreno.app.base.BaseFragment

/**
 * Asks the user to confirm the e-mail address.
 */
class EmailConfirmationFragment : BaseFragment()
