/*
 * Stacks a clip's info row above a seek slider. The info view's like and unlike callbacks become
 * onLike(true) and onLike(false). The caller supplies position and duration, and onSeek gets the
 * slider's value back cast to Long.
 */
package br.com.alvebex.clips.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.com.alvebex.clips.R
import br.com.alvebex.clips.ui.slider.SliderWithLabel
import model.Clip

/**
 * What lies over a playing clip: its calls to action and like button, and, once the duration is
 * known, the seek slider with its time bubble. A drag on the slider seeks through onSeek.
 */
@Composable
@NonSkippableComposable
fun ClipOverlay(
    clip: Clip,
    position: Long,
    duration: Long,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onLike: (Boolean) -> Unit,
    onSeek: (Long) -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier comes first, so its size and placement apply before this padding keeps
    // the buttons and slider off the edges.
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        // Colours are fixed here: the app's primary colour for the main button and white for the
        // second one.
        ClipInfoView(
            clip = clip,
            primaryColor = colorResource(R.color.primary),
            secondaryColor = Color.White,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
            onSelected = { onLike(true) },
            onChanged = { onLike(false) },
            modifier = Modifier.fillMaxWidth(),
        )
        // A duration of zero or less means none has been reported yet, so the slider is left out
        // until the bound built from duration is above 0f.
        if (duration > 0) {
            // Arguments are positional: the current position, the seek callback, full width, the
            // white thumb and track colours, a value built from 0f and the duration, then the
            // current composer passed by hand.
            SliderWithLabel(
                null,
                position,
                { value -> onSeek(value as Long) },
                Modifier.fillMaxWidth(),
                true,
                SliderDefaults.colors(thumbColor = Color.White, activeTrackColor = Color.White),
                null,
                0,
                null,
                gb.d_2(0f, duration.toFloat()),
                24f,
                currentComposer,
                0,
                0,
            )
        }
    }
}
