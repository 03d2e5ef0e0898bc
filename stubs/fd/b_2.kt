// Stand-in for the R8 name of Compose's Spacer in its compiled form.
package fd

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.garreno.app.compose.utils.invokeComposable

object b_2 {
    @JvmStatic
    fun a(composer: Composer, modifier: Modifier) = invokeComposable(composer) { Spacer(modifier) }
}
