package com.garreno.app.ui.lesson.lesson_detail.media.service

import androidx.media3.common.Player

/** What a player screen shows of the shared player: its state (Player.STATE_*), whether it plays, the duration. */
data class PlayerState(val playbackState: Int, val isPlaying: Boolean, val durationMs: Long) {
    companion object {
        fun of(player: Player) = PlayerState(player.playbackState, player.isPlaying, player.duration)
    }
}
