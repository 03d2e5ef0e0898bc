package br.com.alvebex.clips.ui

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import br.com.alvebex.media3.rememberExoPlayerWithLifecycle
import br.com.alvebex.media3.rememberPlayerView
import media.MediaProgress
import model.Clip

/**
 * Plays a clip full screen while play is true, looping. Reports the progress and the duration,
 * passes a tap on (with the player) and a double tap (with its position), and seeks when a new
 * seekPosition arrives. The player is released when the clip leaves the composition.
 */
@Composable
fun ClipPlayer(
    clip: Clip,
    play: Boolean,
    onProgress: (MediaProgress) -> Unit,
    onDuration: (Long) -> Unit,
    onTap: (Player) -> Unit,
    onDoubleTap: (Offset) -> Unit,
    seekPosition: Long?,
) {
    // The player keeps the callbacks of its first composition; these read the latest ones.
    val currentOnProgress by rememberUpdatedState(onProgress)
    val currentOnDuration by rememberUpdatedState(onDuration)
    val currentOnTap by rememberUpdatedState(onTap)
    val currentOnDoubleTap by rememberUpdatedState(onDoubleTap)
    val uri = remember(clip.url) { Uri.parse(clip.url.orEmpty()) }
    val exoPlayer = rememberExoPlayerWithLifecycle(uri, { currentOnProgress(it) }, { currentOnDuration(it) })
    val playerView = rememberPlayerView(exoPlayer)

    LaunchedEffect(exoPlayer, play) { exoPlayer.playWhenReady = play }
    LaunchedEffect(exoPlayer, seekPosition) { seekToPosition(seekPosition, exoPlayer) }
    DisposableEffect(exoPlayer, effect = PlayerDisposableEffect(exoPlayer))

    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            factory = PlayerViewFactory(playerView),
            modifier = Modifier.fillMaxSize(),
            update = SetUseController(exoPlayer, false),
        )
        // Taps are read above the player's view, which would take them otherwise.
        Box(
            modifier = Modifier
                .matchParentSize()
                .pointerInput(exoPlayer) {
                    detectClipGestures({ currentOnDoubleTap(it) }, { currentOnTap(it) }, exoPlayer)
                }
        )
    }
}
