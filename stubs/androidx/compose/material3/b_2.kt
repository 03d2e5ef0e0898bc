// Stand-in for the R8 name of Compose material3's tooltip pieces in their compiled forms: c is
// Label (a tooltip shown while the interaction source is pressed or dragged), d is PlainTooltip.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.garreno.app.compose.utils.invokeComposable

object b_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun c(
        label: (TooltipScope, Composer, Int) -> Unit,
        modifier: Modifier?,
        interactionSource: MutableInteractionSource?,
        isPersistent: Boolean,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        Label(
            label = unchecked<@Composable TooltipScope.() -> Unit>(label),
            modifier = modifier ?: Modifier,
            interactionSource = interactionSource,
            isPersistent = isPersistent,
            content = unchecked<@Composable () -> Unit>(content),
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun d(
        scope: TooltipScope,
        modifier: Modifier,
        shape: Shape?,
        contentColor: Long,
        containerColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        with(scope) {
            PlainTooltip(
                modifier = modifier,
                shape = shape ?: TooltipDefaults.plainTooltipContainerShape,
                contentColor = if (contentColor == 0L) TooltipDefaults.plainTooltipContentColor else Color(contentColor.toULong()),
                containerColor = if (containerColor == 0L) TooltipDefaults.plainTooltipContainerColor else Color(containerColor.toULong()),
                tonalElevation = tonalElevation.dp,
                shadowElevation = shadowElevation.dp,
                content = unchecked<@Composable () -> Unit>(content),
            )
        }
    }

    // The slots are composable lambdas of the runtime's (several arities at once), so they are
    // handed on without a cast check.
    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(slot: Any): T = slot as T
}
