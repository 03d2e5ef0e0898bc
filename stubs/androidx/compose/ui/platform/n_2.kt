// Stand-in for the R8 name of Compose UI's composition locals: e is LocalDensity.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density

object n_2 {
    @JvmField
    val e: ProvidableCompositionLocal<Density> = LocalDensity
}
