// Stand-in for the R8 name of Compose's composableLambda: b wraps a compiled composable lambda so
// that it recomposes on its own, handed on to the runtime's own.
package I0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

object e_2 {
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Function2<*, *, *>): (Composer, Int) -> Unit =
        unchecked(composableLambda(composer, key, true, block))

    @JvmStatic
    fun <P> b(composer: Composer, key: Int, block: Function3<P, *, *, *>): (P, Composer, Int) -> Unit =
        unchecked(composableLambda(composer, key, true, block))

    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any): T = value as T
}
