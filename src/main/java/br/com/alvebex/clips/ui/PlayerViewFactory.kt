/*
 * Hands back the same stored PlayerView on every call and ignores the Context.
 */
package br.com.alvebex.clips.ui

import android.content.Context
import androidx.media3.ui.PlayerView

class PlayerViewFactory(private val playerView: PlayerView) : Function1<Context, PlayerView>
{
    override fun invoke(context: Context): PlayerView = playerView
}
