/*
 * Serves as a DisposableEffect body for a player: each call ignores the scope and returns
 * PlayerDisposable(player, 0).
 */
package br.com.alvebex.clips.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.common.Player
import effects.PlayerDisposable

internal class PlayerDisposableEffect(private val player: Player): Function1<DisposableEffectScope, DisposableEffectResult>
{
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = PlayerDisposable(player, 0)
}
