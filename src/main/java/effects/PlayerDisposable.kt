package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player

/**
 * Releases the clip's player when its page leaves the screen. kind tells the merged variants
 * apart; the clip player has only the release (0).
 */
class PlayerDisposable(private val player: Player, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
