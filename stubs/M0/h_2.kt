// Stand-in for the R8 name of Compose's Modifier companion: b is the empty Modifier.
package M0

import androidx.compose.ui.Modifier

object h_2 {
    @JvmField
    val b: Modifier = Modifier
}
