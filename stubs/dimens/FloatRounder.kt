// Stand-in for Compose's dimensionResource in its compiled form, under an invented name: the
// dimension's value in dp.
package dimens

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.dimensionResource
import com.garreno.app.compose.utils.invokeComposable

object FloatRounder {
    fun dimension(composer: Composer, id: Int): Float = invokeComposable(composer) { dimensionResource(id).value }
}
