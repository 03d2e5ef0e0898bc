// Stand-in for the R8 name of Compose's Alignment companion: j is Top, m is Start.
package M0

import androidx.compose.ui.Alignment

object a_2 {
    @JvmField
    val j: Alignment.Vertical = Alignment.Top

    @JvmField
    val m: Alignment.Horizontal = Alignment.Start
}
