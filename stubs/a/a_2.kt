// Stand-in for the R8 name of Compose's colorResource in its compiled form.
package a

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.garreno.app.compose.utils.invokeComposable

object a_2 {
    @JvmStatic
    fun h(composer: Composer, id: Int): Color = invokeComposable(composer) { colorResource(id) }
}
