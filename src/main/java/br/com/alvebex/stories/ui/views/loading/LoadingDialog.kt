package br.com.alvebex.stories.ui.views.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * A dialog that the user cannot dismiss, with a spinner over a line of text, shown while a story
 * is sent. spacing is the spinner's size and boxSize the corner radius of the card.
 */
@Composable
fun LoadingDialog(
    text: String,
    startPadding: Dp = 24.dp,
    topPadding: Dp = 32.dp,
    endPadding: Dp = 24.dp,
    bottomPadding: Dp = 32.dp,
    spacing: Dp = 48.dp,
    boxSize: Dp = 16.dp,
) {
    Dialog(onDismissRequest = LoadingDialogLambda1) {
        LoadingDialogSurfaceContent(boxSize, startPadding, topPadding, endPadding, spacing, bottomPadding, text)
            .invoke(currentComposer, 0)
    }
}
