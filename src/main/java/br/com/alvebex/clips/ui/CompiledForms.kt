/*
 * Adapts calls that carry a Composer and change flags to the plain composables of this package.
 * Each function runs its composable through invokeComposable with the given composer.
 */
package br.com.alvebex.clips.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.garreno.app.compose.utils.invokeComposable
import model.Clip

// The clip composables in their compiled form, with the composer and change flags: what their
// restart lambdas (ClipPlayerComposable, ClipInfoViewContent, ActionButtonContent) call.

internal fun Clip.ClipPlayer(
    play: Boolean,
    onProgress: (Any) -> Unit,
    onDuration: (Any) -> Unit,
    onTap: (Any) -> Unit,
    onDoubleTap: (Any) -> Unit,
    seekPosition: Long?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    // The receiver clip becomes the first argument. The Any-typed callbacks fit the typed
    // parameters, because a function accepting Any accepts any narrower type.
    ClipPlayer(this, play, onProgress, onDuration, onTap, onDoubleTap, seekPosition)
}

internal fun ClipInfoView(
    clip: Clip,
    primaryColor: Color,
    secondaryColor: Color,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onSelected: (Clip) -> Unit,
    onChanged: (Clip) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    // With eight arguments, this call resolves to the composable overload and not to this
    // ten-argument function, so it does not recurse.
    ClipInfoView(clip, primaryColor, secondaryColor, onPrimaryClick, onSecondaryClick, onSelected, onChanged, modifier)
}

/**
 * The three-argument call inside likewise reaches the composable ActionButton rather than this
 * function.
 */
internal fun ActionButton(text: String, painter: Painter, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) { ActionButton(text, painter, onClick) }
