/*
 * Reruns a ClipInfoView call with the arguments captured at construction: the clip, both colors,
 * the four callbacks, the modifier and the change flags. Each invocation hands them to
 * ClipInfoView on the supplied composer and ignores its own Int argument.
 */
package br.com.alvebex.clips.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import model.Clip

private class ClipInfoViewContent(
    private val clip: Clip,
    private val primaryColor: Color,
    private val secondaryColor: Color,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onSelected: (Clip) -> Unit,
    private val onChanged: (Clip) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unused: Int,
    ) {
        // As in ActionButtonContent, the lowest bit of the captured flags is set before
        // updateChangedFlags adjusts them.
        val arg = updateChangedFlags(changed or 0b0001)
        ClipInfoView(
            clip = clip,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
            onSelected = onSelected,
            onChanged = onChanged,
            modifier = modifier,
            composer = composer,
            changed = arg,
        )
    }
}
