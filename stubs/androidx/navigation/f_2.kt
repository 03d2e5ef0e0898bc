// Stand-in for an R8-merged class of Navigation's static helpers under an obfuscated name: d() is
// NavGraph.findStartDestination, e() is NavDestination.getDisplayName.
package androidx.navigation

import android.content.Context
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.internal.NavContext

object f_2 {
    @JvmStatic
    fun d(graph: NavGraph): NavDestination = graph.findStartDestination()

    @JvmStatic
    fun e(context: Context, id: Int): String = NavDestination.getDisplayName(NavContext(context), id)
}
