package com.garreno.app.ui.main.search

import com.garreno.app.base.BaseFragment

/**
 * Search.
 */
class SearchFragment : BaseFragment()
