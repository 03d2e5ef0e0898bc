// Stand-in for the R8 name of Compose's value animations in their compiled forms: b is
// animateFloatAsState, a is animateDpAsState (the target in dp).
package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garreno.app.compose.utils.invokeComposable

object b_2 {
    @JvmStatic
    fun b(targetValue: Float, animationSpec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> =
        invokeComposable(composer) { animateFloatAsState(targetValue, animationSpec ?: spring(), label = label) }

    @JvmStatic
    fun a(targetValue: Float, animationSpec: AnimationSpec<Dp>?, label: String, composer: Composer, changed: Int, defaults: Int): State<Dp> =
        invokeComposable(composer) { animateDpAsState(targetValue.dp, animationSpec ?: spring(), label = label) }
}
