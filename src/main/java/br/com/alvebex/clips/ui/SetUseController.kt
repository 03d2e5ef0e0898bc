package br.com.alvebex.clips.ui

import androidx.media3.ui.PlayerView
import playback.Player

internal class SetUseController(private val player: Player, private val useController: Boolean): Function1<PlayerView, Unit>
{
    override fun invoke(playerView: PlayerView)
    {
        // The view passed in is ignored; the setting goes to the player instead.
        player.setUseController(useController)
    }
}
