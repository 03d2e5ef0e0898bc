/*
 * Wraps the loading column in a rounded, elevated Surface. The column instance is passed through
 * composableLambda with a fixed key and tracking on, then cast to a plain composable lambda for
 * Surface's content. As with the column, each call emits or skips the group according to the
 * changed flags.
 */
package br.com.alvebex.stories.ui.views.loading

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.garreno.app.compose.utils.invokeComposable
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class LoadingDialogSurfaceContent(
    private val boxSize: Dp,
    private val startPadding: Dp,
    private val topPadding: Dp,
    private val endPadding: Dp,
    private val spacing: Dp,
    private val bottomPadding: Dp,
    private val text: String
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        // Skip when no parameter changed and the composer allows skipping
        if (changed and 11 != 2 || !composer.skipping) {
            // boxSize is used only as the corner radius, and elevation is fixed at 4.dp.
            Surface(
                shape = RoundedCornerShape(boxSize),
                elevation = 4.dp,
                content = composableLambda(
                    composer,
                    -1950636665,
                    true,
                    LoadingDialogColumnContent(
                        startPadding,
                        topPadding,
                        endPadding,
                        spacing,
                        bottomPadding,
                        text
                    )
                ) as @Composable () -> Unit
            )
        } else {
            // Reuses what the previous composition emitted for this group.
            composer.skipToGroupEnd()
        }
    }
}
