package com.garreno.app.ui.main.home

import com.garreno.app.base.BaseFragment

/**
 * Home tab.
 */
class HomeFragment : BaseFragment()
