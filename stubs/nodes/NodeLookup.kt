// Stand-in for Compose's internal requireLayoutNode lookup of a focus target's layout node.
package nodes

import androidx.compose.ui.focus.e_2
import androidx.compose.ui.node.i_2

object NodeLookup {
    fun layoutNodeOf(target: e_2): i_2? = null
}
