package com.garreno.app.ui.main.home_menu

import com.garreno.app.base.BaseFragment

/**
 * The home menu.
 */
class HomeMenuFragment : BaseFragment()
