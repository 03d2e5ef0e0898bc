/*
 * Draws the label of a clip's call-to-action inside a row as centered, single-line text,
 * ellipsized when it does not fit. Its size and color come from dimension and color lookups made
 * on the same composer.
 */
package br.com.alvebex.clips.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.p_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.bumptech.glide.c_2
import dimens.FloatRounder
import model.Clip
import theme.ThemeColors
import typography.TextStyles

private class ClipInfoButtonLabel(
    private val clip: Clip,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        receiver: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when, of the bits picked by mask 0x51, exactly 16 is set and the composer
        // allows skipping; for example changed = 16 skips, while 17 or 80 draws again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This is null when the clip has no cta or the cta has no label.
            val label = clip.cta?.label
            // The group is started and ended whether or not the fallback lookup runs, so the group
            // structure is the same in both cases.
            composer.startReplaceableGroup(-1425396919)
            // Falls back to a string resource when the clip has no label
            val text = label ?: c_2.N(composer, 2132017420)
            composer.endReplaceableGroup()
            val style =
                TextStyles.style(
                    FloatRounder.dimension(composer, 2131165465).sp,
                    ThemeColors.color(composer, 2131100088),
                    composer,
                    0,
                )
            Text(
                text = text,
                modifier = p_2.n(Modifier, null, 3),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
                composer = composer,
                changed = 48,
                changed1 = 3120,
            )
        }
    }
}
