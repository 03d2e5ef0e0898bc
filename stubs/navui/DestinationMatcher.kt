// Stand-in for NavigationUI.matchDestination (internal in Navigation): whether the destination or
// one of its parents has the id.
package navui

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object DestinationMatcher {
    @JvmStatic
    fun matches(destination: NavDestination, destId: Int): Boolean =
        destination.hierarchy.any { it.id == destId }
}
