// Stand-in for the R8 name of Compose's Composer companion: a is Composer.Empty, what
// rememberedValue returns for a slot not yet written.
package A0

import androidx.compose.runtime.Composer

object e_2 {
    @JvmField
    val a: Any = Composer.Empty
}
