package com.garreno.app.ui.main.settings

import com.garreno.app.base.BaseFragment

/**
 * The app's settings.
 */
class SettingsFragment : BaseFragment()
