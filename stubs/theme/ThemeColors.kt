// Stand-in for Compose's colorResource in its compiled form, under an invented name.
package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.garreno.app.compose.utils.invokeComposable

object ThemeColors {
    fun color(composer: Composer, id: Int): Color = invokeComposable(composer) { colorResource(id) }
}
