package com.garreno.app.base

import androidx.navigation.NavController
import androidx.navigation.navOptions

/** A screen's moves in its graph. */
class Navigator(private val navController: NavController) {

    fun navigateUp(): Boolean = navController.navigateUp()

    /** Goes to [destinationId] (a destination or action); [singleTop] reuses it when it is on top. */
    fun navigate(destinationId: Int, singleTop: Boolean) =
        navController.navigate(destinationId, null, navOptions { launchSingleTop = singleTop })
}
