// Stand-in for the R8 name of Compose material3's SliderDefaults: a.a is SliderDefaults.Track in its
// compiled form.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.garreno.app.compose.utils.invokeComposable

class i_2 private constructor() {
    @OptIn(ExperimentalMaterial3Api::class)
    fun a(sliderState: SliderState, modifier: Modifier?, colors: SliderColors?, enabled: Boolean, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            SliderDefaults.Track(
                sliderState = sliderState,
                modifier = modifier ?: Modifier,
                colors = colors ?: SliderDefaults.colors(),
                enabled = enabled,
            )
        }

    companion object {
        @JvmField
        val a = i_2()
    }
}
