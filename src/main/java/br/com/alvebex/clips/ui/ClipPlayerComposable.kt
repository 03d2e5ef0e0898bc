/*
 * Stores the arguments for one call of Clip.ClipPlayer so that call can be run later as a
 * composable lambda taking a Composer and a changed mask.
 */
package br.com.alvebex.clips.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import model.Clip

internal class ClipPlayerComposable(
    private val clip: Clip,
    private val useController: Boolean,
    private val onPlayerClick: (Any) -> Unit,
    private val onBack: (Any) -> Unit,
    private val onError: (Any) -> Unit,
    private val onReady: (Any) -> Unit,
    private val startPosition: Long?,
    private val flags: Int
): Function2<Composer, Int, Unit>
{
    override fun invoke(composer: Composer, changed: Int)
    {
        // The incoming changed value is not used; the stored flags, with bit 0x1 ORed in, go
        // through updateChangedFlags instead.
        clip.ClipPlayer(
            useController,
            onPlayerClick,
            onBack,
            onError,
            onReady,
            startPosition,
            composer,
            updateChangedFlags(flags or 0x1)
        )
    }
}
