// Stand-in for the R8 name of Compose material3's Slider (with thumb and track slots) in its
// compiled form, handed on to Slider.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garreno.app.compose.utils.invokeComposable

@OptIn(ExperimentalMaterial3Api::class)
object k {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun a(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        onValueChangeFinished: (() -> Unit)?,
        colors: SliderColors,
        interactionSource: MutableInteractionSource?,
        steps: Int,
        thumb: (SliderState, Composer, Int) -> Unit,
        track: (SliderState, Composer, Int) -> Unit,
        valueRange: ClosedFloatingPointRange<Float>,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = invokeComposable(composer) {
        Slider(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            onValueChangeFinished = onValueChangeFinished,
            colors = colors,
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            steps = steps,
            thumb = composable(thumb),
            track = composable(track),
            valueRange = valueRange,
        )
    }

    // A slot is a composable lambda of the runtime's (several arities at once), so it is handed on
    // without a cast check.
    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(slot: Any): T = slot as T

    private fun composable(slot: (SliderState, Composer, Int) -> Unit): @Composable (SliderState) -> Unit = unchecked(slot)
}
