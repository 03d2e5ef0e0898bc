package com.garreno.app.base

import androidx.navigation.NavController
import androidx.navigation.navOptions

/** A screen's moves in its graph. */
class Navigator(private val navController: NavController) {

    fun navigateUp(): Boolean = navController.navigateUp()

    /**
     * Goes to [destinationId] (a destination or action); [singleTop] reuses it when it is on top. An action's own
     * popUpTo is kept.
     */
    fun navigate(destinationId: Int, singleTop: Boolean) {
        val actionOptions = navController.currentDestination?.getAction(destinationId)?.navOptions
        navController.navigate(destinationId, null, navOptions {
            launchSingleTop = singleTop
            actionOptions?.let { popUpTo(it.popUpToId) { inclusive = it.isPopUpToInclusive() } }
        })
    }
}
