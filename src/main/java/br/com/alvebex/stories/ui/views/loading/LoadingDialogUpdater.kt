/*
 * Replays a LoadingDialog call with the captured arguments and stored flags; the changed value
 * passed to invoke is ignored.
 */
package br.com.alvebex.stories.ui.views.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp

class LoadingDialogUpdater(
    private val text: String,
    private val startPadding: Dp,
    private val topPadding: Dp,
    private val endPadding: Dp,
    private val bottomPadding: Dp,
    private val spacing: Dp,
    private val boxSize: Dp,
    private val changedBits: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // or 1 sets the lowest bit of the stored mask before updateChangedFlags processes it; for
        // example, changedBits 6 becomes 7 and 0 becomes 1.
        val p = updateChangedFlags(changedBits or 1)
        LoadingDialog(
            text,
            startPadding,
            topPadding,
            endPadding,
            bottomPadding,
            spacing,
            boxSize,
            composer,
            p
        )
    }
}
