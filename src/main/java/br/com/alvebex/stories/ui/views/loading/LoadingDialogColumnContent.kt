/*
 * Draws the loading dialog's body: a centered column with a circular progress indicator, a fixed
 * 32.dp gap and a bold 16.sp label, colored from app color resources. The constructor captures all
 * sizes and the label, so the instance can be handed to Compose as a (Composer, Int) function.
 * Each call either emits that layout or, when the changed flags and the composer allow it, skips
 * the group.
 */
package br.com.alvebex.stories.ui.views.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.garreno.app.compose.utils.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.alvebex.stories.R
import typography.AppFonts

class LoadingDialogColumnContent(
    private val startPadding: Dp,
    private val topPadding: Dp,
    private val endPadding: Dp,
    private val spacing: Dp,
    private val bottomPadding: Dp,
    private val text: String
) : Function2<Composer, Int, Unit> {

    /**
     * The mask keeps only some bits of changed. For example, changed = 6 gives 6 and 11 = 2, so
     * skipping is allowed, while changed = 3 gives 3 and forces the layout to be emitted.
     */
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        // Skip when no parameter changed and the composer allows skipping
        if (changed and 11 != 2 || !composer.skipping) {

            // Padding covers only start, top and end; the space below comes from the Text's own
            // bottom padding.
            Column(
                modifier = Modifier.padding(
                    start = startPadding,
                    top = topPadding,
                    end = endPadding,
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // spacing sets the indicator's width and height here; the gap under it is the
                // fixed Spacer below.
                CircularProgressIndicator(
                    modifier = Modifier.size(spacing),
                    color = colorResource(R.color.loading_circular_progress_background)
                )

                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    text = text,
                    modifier = Modifier.padding(bottom = bottomPadding),
                    style = TextStyle(
                        color = colorResource(R.color.loading_text),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.defaultFamily
                    )
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
