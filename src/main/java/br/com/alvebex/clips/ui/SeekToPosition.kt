package br.com.alvebex.clips.ui

import media.SeekablePlayer
import playback.Player

// Seeks the player only when a start position was given.
fun seekToPosition(positionMs: Long?, player: Player) {
    // A null position leaves playback untouched; the player must also be a SeekablePlayer,
    // otherwise the cast throws.
    if (positionMs != null) {
        (player as SeekablePlayer).seekTo(positionMs)
    }
}
