package com.garreno.app.ui.app_disabled

import com.garreno.app.base.BaseFragment

/**
 * Shown while the app is disabled.
 */
class AppDisabledFragment : BaseFragment()
