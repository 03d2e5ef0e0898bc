package br.com.alvebex.media3

import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.DefaultHlsExtractorFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mediacache.MediaCacheHolder
import playback.PlaybackProgress
import playback.PlayerLifecycleObserver
import playback.PlayerStateListener
import playback.UpstreamDataSourceFactory
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Composable que cria um [ExoPlayer] configurado com menor latência de início,
 * cache de mídia e seleção adaptativa de faixas. Relata a duração e o progresso
 * da reprodução por meio dos callbacks fornecidos.
 *
 * @param uri Uri da mídia a ser reproduzida.
 * @param onProgress Callback invocado a cada 500 ms após o início da reprodução,
 *   com a posição em milissegundos e o progresso em porcentagem.
 * @param onDuration Callback com a duração da mídia assim que disponível.
 * @return [ExoPlayer] pronto para uso com a [Uri] fornecida.
 */
@Composable
fun rememberExoPlayerWithLifecycle(
    uri: Uri,
    onProgress: ((progress: PlaybackProgress) -> Unit)?,
    onDuration: ((durationMs: Long) -> Unit)?
): ExoPlayer {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // 👉 Pouco buffer exigido para começar a reproduzir
    val playbackStartMs = 1_000          // tempo para começar a reproduzir
    val playbackStartRebufferMs = 1_000  // tempo de buffer após rebuffer
    val minBufferMs = 50_000             // margem mínima
    val maxBufferMs = 50_000             // margem máxima

    // Start and rebuffer thresholds must not exceed minBufferMs; with min equal to max, loading
    // aims to keep about 50 s ahead.
    val loadControl = DefaultLoadControl.Builder()
        .setBufferDurationsMs(minBufferMs, maxBufferMs, playbackStartMs, playbackStartRebufferMs)
        .setPrioritizeTimeOverSizeThresholds(true)
        .build()
    // The estimate is reset when the network type changes, so a Wi-Fi estimate is not carried over
    // to mobile data.
    val bandwidthMeter = DefaultBandwidthMeter.Builder(context)
        .setResetOnNetworkTypeChange(true)
        .build()
    val renderersFactory = DefaultRenderersFactory(context).apply {
        // pode ajudar se houver troca de codec/erro de hw
        setEnableDecoderFallback(true)
    }
    val trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
    // Max size is 720 wide by 1280 high; the exceed flags still let a track be chosen when none
    // fits the limits.
    trackSelector.setParameters(
        trackSelector.parameters.buildUpon()
            .setAllowVideoMixedMimeTypeAdaptiveness(true)
            .setExceedVideoConstraintsIfNecessary(true)
            .setExceedRendererCapabilitiesIfNecessary(true)
            .setAllowAudioMixedMimeTypeAdaptiveness(true)
            .setExceedAudioConstraintsIfNecessary(true)
            .setAllowAudioMixedSampleRateAdaptiveness(true)
            .setMaxVideoSize(720, 1280)
            .build()
    )

    // Keyed on uri, so a new uri builds a new player and media source.
    val exoPlayer = remember(uri) {
        ExoPlayer.Builder(context, renderersFactory)
            .setTrackSelector(trackSelector)
            .setUseLazyPreparation(true)
            .setLoadControl(loadControl)
            .setBandwidthMeter(bandwidthMeter)
            .build()
            .apply {
                setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                // Loops the current item without end.
                repeatMode = Player.REPEAT_MODE_ONE
                // Pauses when audio output becomes noisy, such as headphones being unplugged.
                setHandleAudioBecomingNoisy(true)

                val mediaType = Util.inferContentType(uri)
                // inferContentType relies on the path extension; any uri containing "m3u8"
                // elsewhere, such as in a query, is still treated as HLS.
                val effectiveType = if (mediaType == C.CONTENT_TYPE_OTHER) {
                    val raw = uri.toString().lowercase(Locale.getDefault())
                    when {
                        "m3u8" in raw -> C.CONTENT_TYPE_HLS
                        else -> C.CONTENT_TYPE_OTHER
                    }
                } else mediaType

                // Cache compartilhado, criado uma única vez
                val cache = MediaCacheHolder.cache ?: synchronized(MediaCacheHolder) {
                    // Double-checked under the holder lock, because only one SimpleCache may use a
                    // folder at a time. NoOpCacheEvictor never removes entries.
                    MediaCacheHolder.cache ?: SimpleCache(
                        File(context.cacheDir, "clips_media_cache"),
                        NoOpCacheEvictor(),
                        StandaloneDatabaseProvider(context)
                    ).also { MediaCacheHolder.cache = it }
                }
                // With a null sink factory, data is read from the cache, but fetched media is not
                // written to it.
                val cacheDsFactory = CacheDataSource.Factory()
                    .setCache(cache)
                    .setUpstreamDataSourceFactory(UpstreamDataSourceFactory())
                    .setCacheWriteDataSinkFactory(null)

                val chosen: MediaSource = when (effectiveType) {
                    // Chunkless preparation builds tracks from the playlist alone, without first
                    // loading segments.
                    C.CONTENT_TYPE_HLS -> HlsMediaSource.Factory(cacheDsFactory)
                        .setAllowChunklessPreparation(true)
                        .setExtractorFactory(DefaultHlsExtractorFactory())
                    C.CONTENT_TYPE_DASH -> DashMediaSource.Factory(cacheDsFactory)
                    C.CONTENT_TYPE_SS -> SsMediaSource.Factory(cacheDsFactory)
                    else -> ProgressiveMediaSource.Factory(cacheDsFactory)
                }.createMediaSource(MediaItem.fromUri(uri))

                setMediaSource(chosen)
                // With lazy preparation, sources are created here but loading starts only once
                // needed.
                prepare()
            }
    }
    // A new Job is kept for each player instance.
    val progressJob = remember(exoPlayer) { Job() }

    // Listener que informa a duração e acompanha o progresso da reprodução.
    remember(exoPlayer) { exoPlayer.addListener(PlayerStateListener(
        onReady = {
            onDuration?.invoke(exoPlayer.duration)
        },
        onPlayingChanged = { isPlaying ->
            if (isPlaying) {
                scope.launch(progressJob) {
                    while (exoPlayer.isPlaying) {
                        delay(500)
                        val pos = exoPlayer.currentPosition
                        // Percentage example: position 15000 ms of 60000 ms gives 25.
                        onProgress?.invoke(
                            PlaybackProgress(pos, (pos.toFloat() / exoPlayer.duration * 100f).roundToInt())
                        )
                    }
                }
            } else {
                progressJob.cancelChildren()
            }
        }
    )) }

    // Observa o ciclo de vida para acompanhar se o app está em segundo plano.
    val lifecycleOwner = LocalLifecycleOwner.current
    var appInBackground by remember { mutableStateOf(false) }
    // Keyed on appInBackground, so the observer is recreated with the current value each time it
    // changes.
    DisposableEffect(lifecycleOwner, appInBackground) {
        val observer = PlayerLifecycleObserver(
            appInBackground = appInBackground,
            exoPlayer = exoPlayer,
            onBackgroundChanged = { appInBackground = it }
        )
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    DisposableEffect(exoPlayer) {
        onDispose { progressJob.cancel() }
    }

    return exoPlayer
}

/**
 * Composable que cria e gerencia um [PlayerView] vinculado a um [ExoPlayer].
 *
 * @param exoPlayer Instância do [ExoPlayer] a ser associada.
 * @return Instância configurada de [PlayerView].
 */
@Composable
fun rememberPlayerView(exoPlayer: ExoPlayer): PlayerView {
    val context = LocalContext.current
    val playerView = remember(exoPlayer) {
        PlayerView(context).apply {
            player = exoPlayer
            hideController()
            // Zoom fills the view by cropping, in line with the scale-to-fit-with-cropping video
            // mode.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            // exibe o spinner sempre que houver buffering
            setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
    // Keyed on the view; replacing the view or leaving composition detaches the player from it.
    DisposableEffect(playerView) {
        onDispose { playerView.player = null }
    }
    return playerView
}
