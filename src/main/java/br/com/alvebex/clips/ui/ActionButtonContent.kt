/*
 * Reruns an ActionButton call. It holds the button's text, painter, click handler and change
 * flags, and passes them to ActionButton on the supplied composer each time it is invoked,
 * ignoring its own Int argument.
 */
package br.com.alvebex.clips.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter

private class ActionButtonContent(
    private val text: String,
    private val painter: Painter,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unused: Int,
    ) {
        // Sets the lowest bit of the stored flags, then passes them through updateChangedFlags
        // before the call.
        val arg = updateChangedFlags(changed or 0b0001)
        ActionButton(
            text = text,
            painter = painter,
            onClick = onClick,
            composer = composer,
            changed = arg,
        )
    }
}
