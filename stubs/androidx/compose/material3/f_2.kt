// Stand-in for the R8 name of Compose material3's minimum touch-target setting: a.a(false) provides
// no minimum size, a.a(true) the default one.
package androidx.compose.material3

import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class f_2 private constructor() {
    fun a(enforce: Boolean): ProvidedValue<Dp> =
        LocalMinimumInteractiveComponentSize provides if (enforce) 48.dp else Dp.Unspecified

    companion object {
        @JvmField
        val a = f_2()
    }
}
