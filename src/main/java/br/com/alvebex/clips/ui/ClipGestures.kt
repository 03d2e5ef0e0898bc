/*
 * Routes taps on a pointer area: a double tap passes its offset to onDrag, and a single tap passes
 * the player to onTap.
 */
package br.com.alvebex.clips.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.common.Player

internal suspend fun PointerInputScope.detectClipGestures(
    onDrag: (Offset) -> Unit,
    onTap: (Player) -> Unit,
    player: Player
) {
    detectTapGestures(
        onDoubleTap = { onDrag(it) },
        onTap = { onTap(player) }
    )
}
