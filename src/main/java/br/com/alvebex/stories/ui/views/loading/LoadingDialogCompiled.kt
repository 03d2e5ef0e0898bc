package br.com.alvebex.stories.ui.views.loading

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import com.garreno.app.compose.utils.invokeComposable

/**
 * LoadingDialog in its compiled form, with the composer and change flags: what its restart lambda
 * (LoadingDialogUpdater) calls.
 */
fun LoadingDialog(
    text: String,
    startPadding: Dp,
    topPadding: Dp,
    endPadding: Dp,
    bottomPadding: Dp,
    spacing: Dp,
    boxSize: Dp,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    LoadingDialog(text, startPadding, topPadding, endPadding, bottomPadding, spacing, boxSize)
}
