// Stand-in for the R8 name of Compose's Constraints helpers: d is hasBoundedWidth, h is maxWidth.
package z1

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic
    fun d(constraints: Constraints): Boolean = constraints.hasBoundedWidth

    @JvmStatic
    fun h(constraints: Constraints): Int = constraints.maxWidth
}
