package br.com.alvebex.clips.ui

import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

internal class SetUseController(private val player: Player, private val useController: Boolean): Function1<PlayerView, Unit>
{
    override fun invoke(playerView: PlayerView)
    {
        // Shows or hides the player's controls on the view.
        playerView.useController = useController
    }
}
