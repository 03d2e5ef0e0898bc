package br.com.alvebex.clips.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.com.alvebex.clips.R
import model.Clip

/**
 * A clip's calls to action and its like button. The main button (primaryColor) shows when the clip
 * has a primary link, labelled by its call to action or "Learn more"; the second one
 * (secondaryColor) when it has a secondary link. The like button calls onSelected when it likes
 * the clip and onChanged when it takes the like back.
 */
@Composable
@NonSkippableComposable
fun ClipInfoView(
    clip: Clip,
    primaryColor: Color,
    secondaryColor: Color,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onSelected: (Clip) -> Unit,
    onChanged: (Clip) -> Unit,
    modifier: Modifier,
) {
    // isLiked is a plain field (a double tap on the clip sets it): this view and ClipOverlay never
    // skip, so it is read again whenever the page recomposes.
    var liked by remember(clip, clip.isLiked) { mutableStateOf(clip.isLiked) }
    Row(modifier = modifier, verticalAlignment = Alignment.Bottom) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (clip.primaryLink != null) {
                Button(
                    onClick = onPrimaryClick,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = primaryColor),
                ) {
                    Text(
                        text = clip.cta?.label ?: stringResource(R.string.clips_cta_default),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            clip.secondaryLink?.let { link ->
                OutlinedButton(onClick = onSecondaryClick, modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = link.action?.label ?: stringResource(R.string.clips_cta_default),
                        color = secondaryColor,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
        ActionButton(
            text = stringResource(if (liked) R.string.clips_liked else R.string.clips_like),
            painter = painterResource(if (liked) R.drawable.img_heart else R.drawable.ic_heart_outline),
            onClick = {
                liked = !liked
                if (liked) onSelected(clip) else onChanged(clip)
            },
        )
    }
}
