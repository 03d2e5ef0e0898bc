package com.garreno.app.ui.lesson.lesson_detail.media.service

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import loading.RatingDialogContract

/**
 * A player screen's handle on the shared player that the session service serves: it loads the
 * lesson's item, plays and pauses, asks for a rating, and reports the player's state and current
 * item as flows.
 */
class MediaService2(private val player: ExoPlayer, private val ratings: RatingDialogContract) {

    private val states = MutableStateFlow(PlayerState.of(player))
    private val items = MutableStateFlow(player.currentMediaItem)

    val playerStates: StateFlow<PlayerState> = states
    val playerState: StateFlow<PlayerState> = states
    val mediaItemState: StateFlow<MediaItem?> = items

    /** The audio session id the video screen last reported. */
    var sessionId = 0
        private set

    init {
        player.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                states.value = PlayerState.of(player)
                items.value = player.currentMediaItem
            }
        })
    }

    /** The play button: pauses while playing, otherwise plays (from the start once it has ended). */
    suspend fun handlePlayAction() {
        if (player.isPlaying) {
            player.pause()
        } else {
            if (player.playbackState == Player.STATE_ENDED) player.seekTo(0)
            player.play()
        }
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        player.playWhenReady = playWhenReady
    }

    fun setPlaying(playing: Boolean) {
        if (playing) player.play() else player.pause()
    }

    /** Loads [item] and starts it. */
    fun load(item: MediaItem) {
        setMediaItem(item)
        player.play()
    }

    /** Loads [item]; it plays as the controller's playWhenReady says. */
    fun setMediaItem(item: MediaItem) {
        player.setMediaItem(item)
        player.prepare()
    }

    /** Asks for the item being played to be rated. */
    suspend fun submitRating() {
        ratings.request(player.currentMediaItem?.mediaId ?: return)
    }

    fun setSessionId(id: Int) {
        sessionId = id
    }
}
