// Stand-in for the R8 name of Compose's Spacer in its compiled form.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.garreno.app.compose.utils.invokeComposable

object e_2 {
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer) { Spacer(modifier) }
}
