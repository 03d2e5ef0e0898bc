package com.garreno.app.ui.main.favorites

import com.garreno.app.base.BaseFragment

/**
 * The user's favourite lessons.
 */
class FavoritesFragment : BaseFragment()
