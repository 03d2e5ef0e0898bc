package br.com.alvebex.clips.ui

import androidx.media3.common.BasePlayer
import androidx.media3.common.Player

// Seeks the player only when a start position was given.
fun seekToPosition(positionMs: Long?, player: Player) {
    // A null position leaves playback untouched; the player must also be a BasePlayer,
    // otherwise the cast throws.
    if (positionMs != null) {
        (player as BasePlayer).seekTo(positionMs)
    }
}
