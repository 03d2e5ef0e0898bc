package com.garreno.app.ui.main.profile

import com.garreno.app.base.BaseFragment

/**
 * Profile tab.
 */
class ProfileFragment : BaseFragment()
