/*
 * Shows a vertical feed of video clips in a Compose screen hosted by a fragment. The view model's
 * UI state picks one of four screens: a loading shimmer, an error with retry, an empty
 * placeholder, or a pager with one player page per clip. Each page plays only while it covers most
 * of the viewport, fades with its distance from the current page, and reports views, watches and
 * likes back to the view model. A ClipsPageCollector watches page changes to keep the pager inside
 * the list and to ask for more clips. onStart and onStop set and then reset the window's status
 * bar and layout flags.
 */
package br.com.alvebex.clips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import br.com.alvebex.clips.di.clipsViewModelModule
import br.com.alvebex.clips.di.clipsModule
import br.com.alvebex.clips.ui.ClipOverlay
import br.com.alvebex.clips.ui.ClipPlayer
import br.com.alvebex.clips.ui.loading.ClipsLoading
import br.com.alvebex.clips.viewmodel.ClipsViewModel
import com.garreno.app.base.BaseFragment
import com.garreno.app.ui.main.MainFragment
import com.garreno.app.ui.main.findMainFragment
import com.garreno.app.compose.EntregaDigitalTheme as AppTheme
import com.garreno.app.compose.shimmer.shimmerLoadingAnimation as shimmerEffect
import com.garreno.app.compose.utils.KeepScreenOn as ConfigureCompose
import com.garreno.app.utils.views.compose.empty.EmptyPlaceholderScreen as EmptyState
import com.garreno.app.utils.views.compose.error.ErrorScreen as ErrorState
import com.garreno.persistence.model.Action
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import media.MediaProgress
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.loadKoinModules
import kotlin.math.abs

class ClipsFragment : BaseFragment() {
    /**
     * Bottom inset in pixels, used as bottom padding so the content stays above the host's
     * navigation bar; it is read through value during composition and stays 0 when no main
     * fragment is found.
     */
    val heightState = MutableLiveData<Int>(0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val parent = this.findMainFragment()
        if (parent != null) {
            // A positive selectedTab value is used directly; a null, zero or negative one falls
            // back to the measured height of the bottom navigation view.
            val height = (parent.selectedTab.value as Int?).takeIf { it != null && it > 0 }
            heightState.value = height ?: parent.binding.bottomNavigationView.height
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    ConfigureCompose()
                    loadKoinModules(listOf(clipsModule, clipsViewModelModule))
                    val scope = rememberCoroutineScope()
                    val density = LocalDensity.current
                    val viewModel: ClipsViewModel = koinViewModel()
                    val uiState = viewModel.uiState.collectAsState()

                    // The count lambda reads the current item list, so the pager grows when more
                    // clips are appended to the state.
                    val pagerState = rememberPagerState { uiState.value.items.size }
                    // Flings settle on a page with a linear 300 ms tween instead of the default spec.
                    val flingBehavior = PagerDefaults.flingBehavior(
                        state = pagerState,
                        snapAnimationSpec = tween(durationMillis = 300, easing = LinearEasing),
                    )

                    // Keyed on pagerState, so a single collection runs for the life of this pager;
                    // distinctUntilChanged drops repeated page numbers, and ClipsPageCollector
                    // handles clamping, scrolling and loading more clips for each new page.
                    LaunchedEffect(pagerState) {
                        snapshotFlow { pagerState.currentPage }
                            .distinctUntilChanged()
                            .collect(ClipsPageCollector(pagerState, viewModel, uiState))
                    }

                    // Keeps the content above the host's bottom bar
                    val bottomPadding = heightState.value?.let { with(LocalDensity.current) { it.toDp() } } ?: 0.dp

                    // Checked in this order: loading first, then a non-blank error (which wins
                    // over an empty list), then an empty list, and only then the pager.
                    if (uiState.value.isLoading) {
                        ClipsLoading(
                            Modifier.fillMaxSize().padding(bottom = bottomPadding).navigationBarsPadding().shimmerEffect()
                        )
                    } else {
                        val error = uiState.value.error
                        if (!error.isNullOrBlank()) {
                            ErrorState(
                                Modifier.padding(horizontal = 30.dp, vertical = bottomPadding).navigationBarsPadding(),
                            ) { viewModel.reload() }
                        } else if (uiState.value.items.isEmpty()) {
                            EmptyState(
                                Modifier.padding(horizontal = 30.dp, vertical = bottomPadding).navigationBarsPadding(),
                                R.string.clips_empty_title,
                                R.string.clips_empty_message,
                                R.drawable.img_empty_clips,
                            )
                        } else {
                            // beyondViewportPageCount = 1 keeps one page composed past the visible
                            // ones, so the next clip is already prepared.
                            VerticalPager(
                                state = pagerState,
                                modifier = Modifier.padding(bottom = bottomPadding).navigationBarsPadding(),
                                beyondViewportPageCount = 1,
                                horizontalAlignment = Alignment.Start,
                                flingBehavior = flingBehavior,
                            ) { page ->
                                val showPlayIcon = remember { mutableStateOf(false) }
                                // Remembered without a key, so a user pause persists for as long
                                // as this page stays composed.
                                val isPaused = remember { mutableStateOf(false) }
                                val clip = uiState.value.items[page]
                                // The state keyed on currentPage is rebuilt on every page change.
                                // Progress, the viewed flag and the watched flag therefore reset,
                                // and a clip that is visited again can be reported again.
                                val progress = remember(pagerState.currentPage) { mutableStateOf(MediaProgress(0L, 0)) }
                                val viewed = remember(pagerState.currentPage) { mutableStateOf(false) }
                                val watched = remember(pagerState.currentPage) { mutableStateOf(false) }
                                // Keyed on the clip, so a new clip object at this index starts
                                // again from a zero duration until the player reports one.
                                val duration = remember(clip) { mutableLongStateOf(0L) }
                                // Set by the overlay's seek callback and passed to the player as
                                // the requested position.
                                val seekPosition = remember { mutableStateOf<Long?>(null) }
                                // Tap position, visibility and rotation of the like heart
                                val heart = remember { mutableStateOf(Triple(Offset.Unspecified, false, 0f)) }

                                // Reports a view once per current-page key, and only while this
                                // page is the current one. The flag is set before the call, and a
                                // clip with a null id is never reported.
                                LaunchedEffect(pagerState.currentPage) {
                                    if (pagerState.currentPage == page && !viewed.value) {
                                        clip.id?.let { id ->
                                            viewed.value = true
                                            viewModel.onClipViewed(id)
                                        }
                                    }
                                }

                                // The page plays once it covers more than half of the viewport
                                val shouldPlay by remember(pagerState) {
                                    // Worked case: current page 4 with an offset fraction of 0.3
                                    // plays page 4. When the fraction's magnitude is above 0.5,
                                    // the target page plays instead. At exactly 0.5, neither
                                    // condition holds and nothing plays.
                                    derivedStateOf {
                                        abs(pagerState.currentPageOffsetFraction) < 0.5 && pagerState.currentPage == page ||
                                            abs(pagerState.currentPageOffsetFraction) > 0.5 && pagerState.targetPage == page
                                    }
                                }

                                // A clip still marked as loading gets a full-size shimmer instead
                                // of a player.
                                if (clip.isLoading) {
                                    ClipsLoading(Modifier.fillMaxSize().shimmerEffect())
                                } else {
                                    Box(
                                        modifier = Modifier.graphicsLayer {
                                            // Alpha goes from 0.3 to 1 as the page nears the
                                            // viewport. For page 3 with current page 2 and
                                            // fraction 0.4, abs(2 - 3 + 0.4) = 0.6, so the lerp
                                            // factor is 0.4 and alpha = 0.3 + 0.7 * 0.4 = 0.58.
                                            // The current page at rest gets 1.
                                            alpha = lerp(
                                                0.3f,
                                                1f,
                                                1f - abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction).coerceIn(0f, 1f)
                                            )
                                        }
                                    ) {
                                        // Arguments in order: the clip, whether to play (visible
                                        // enough and not paused by the user), the progress and
                                        // duration callbacks, the play/pause tap handler, the
                                        // like-at-position handler, and the pending seek position.
                                        ClipPlayer(
                                            clip,
                                            shouldPlay && !isPaused.value,
                                            { progress.value = it },
                                            { duration.longValue = it },
                                            { player ->
                                                isPaused.value = player.isPlaying
                                                // Each toggle also shows the centre icon; the effect
                                                // keyed on showPlayIcon hides it again after 500 ms.
                                                showPlayIcon.value = true
                                                // Reads isPlaying before changing playWhenReady, so
                                                // a playing player is paused and a paused one
                                                // resumes; isPaused mirrors the same reading.
                                                player.playWhenReady = !player.isPlaying
                                            },
                                            { offset ->
                                                scope.launch {
                                                    // This path only ever likes a clip. An already liked
                                                    // clip keeps its state and skips the view model
                                                    // call, but the heart animation runs every time.
                                                    if (!clip.isLiked) {
                                                        // Writes the flag into the item held by the current
                                                        // UI state, so later reads of clip.isLiked see it.
                                                        uiState.value.items[page].isLiked = true
                                                        clip.id?.let { viewModel.like(it) }
                                                    }
                                                    // Integer degrees from -10 to 10 inclusive; a result
                                                    // of 0 leaves the heart unrotated.
                                                    val rotation = (-10..10).random()
                                                    heart.value = Triple(offset, true, rotation.toFloat())
                                                    // The heart stays fully shown for 400 ms. Hiding it
                                                    // then starts its 600 ms scale, fade and slide exit.
                                                    delay(400)
                                                    heart.value = Triple(offset, false, rotation.toFloat())
                                                }
                                            },
                                            seekPosition.value,
                                        )

                                        // Receives the playback position and duration for its
                                        // progress display, the two link handlers, the like toggle
                                        // and the seek callback, and is pinned to the bottom start
                                        // of the page.
                                        ClipOverlay(
                                            clip,
                                            progress.value.position,
                                            duration.longValue,
                                            {
                                                // Maps the primary link's action into a persistence
                                                // Action. When the link or its action is missing,
                                                // null is passed to handleAction; nothing runs when
                                                // no main fragment is found.
                                                findMainFragment()?.let { mainFragment ->
                                                    val action = clip.primaryLink?.action?.let { Action(it.type, it.value, it.label) }
                                                    mainFragment.handleAction(action)
                                                }
                                            },
                                            {
                                                // Same mapping as the primary link, applied to the
                                                // secondary link.
                                                findMainFragment()?.let { mainFragment ->
                                                    val action = clip.secondaryLink?.action?.let { Action(it.type, it.value, it.label) }
                                                    mainFragment.handleAction(action)
                                                }
                                            },
                                            { liked ->
                                                scope.launch {
                                                    // Without an id the toggle does nothing. Otherwise
                                                    // the item's flag is updated in place first, then
                                                    // like or unlike is called to match.
                                                    clip.id?.let { id ->
                                                        uiState.value.items[page].isLiked = liked
                                                        if (liked) {
                                                            viewModel.like(id)
                                                        } else {
                                                            viewModel.unlike(id)
                                                        }
                                                    }
                                                }
                                            },
                                            { seekPosition.value = it },
                                            Modifier.align(Alignment.BottomStart),
                                        )

                                        // Centred icon that springs in from 1.5x scale and shrinks
                                        // out over 150 ms.
                                        AnimatedVisibility(
                                            visible = showPlayIcon.value,
                                            modifier = Modifier.align(Alignment.Center),
                                            enter = scaleIn(initialScale = 1.5f, animationSpec = spring(dampingRatio = 0.5f)),
                                            exit = scaleOut(animationSpec = tween(150)),
                                        ) {
                                            // The drawable follows isPaused at the moment of the
                                            // tap, so the icon matches the state just entered.
                                            Icon(
                                                painter = painterResource(if (isPaused.value) R.drawable.ic_clips_pause else R.drawable.ic_clips_play),
                                                contentDescription = null,
                                                modifier = Modifier.size(75.dp),
                                                tint = Color.White,
                                            )
                                        }

                                        // Half of this size is subtracted from the tap position so
                                        // that the heart's centre lands on the tapped point.
                                        val heartSize = 110.dp
                                        AnimatedVisibility(
                                            visible = heart.value.second,
                                            modifier = if (heart.value.first != Offset.Unspecified) {
                                                Modifier.offset(
                                                    x = with(density) { heart.value.first.x.toInt().toDp() } - heartSize / 2,
                                                    y = with(density) { heart.value.first.y.toInt().toDp() } - heartSize / 2,
                                                )
                                            } else {
                                                Modifier
                                            },
                                            enter = scaleIn(initialScale = 1.3f, animationSpec = spring(dampingRatio = 0.5f)),
                                            exit = scaleOut(animationSpec = tween(600), targetScale = 1.58f) +
                                                fadeOut(animationSpec = tween(600)) +
                                                slideOutVertically(animationSpec = tween(600)),
                                        ) {
                                            val painter = painterResource(R.drawable.img_heart)
                                            val iconModifier = Modifier.size(heartSize)
                                            val rotation = heart.value.third
                                            Icon(
                                                painter = painter,
                                                contentDescription = null,
                                                modifier = if (rotation == 0f) iconModifier else iconModifier.graphicsLayer(rotationZ = rotation),
                                                tint = Color.Red,
                                            )
                                        }
                                    }
                                }

                                // Runs each time the reported percent changes; the first value
                                // above 80 (for example 81) marks the clip watched once per
                                // current-page key, if it has an id.
                                LaunchedEffect(progress.value.percent) {
                                    if (progress.value.percent > 80 && !watched.value) {
                                        watched.value = true
                                        clip.id?.let { viewModel.onClipWatched(it) }
                                    }
                                }

                                // Keyed on the flag, so a new tap while the icon is already shown
                                // does not restart the 500 ms timer.
                                LaunchedEffect(showPlayIcon.value) {
                                    if (showPlayIcon.value) {
                                        delay(500)
                                        showPlayIcon.value = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Window changes apply to the whole activity, so they are kept between onStart and onStop.
        val window = requireActivity().window
        // Draws the clips edge to edge behind a transparent status bar on each start; onStop resets
        // both the flags and the status bar color.
        window.decorView.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
    }

    override fun onStop() {
        super.onStop()
        val window = requireActivity().window
        // Clearing the visibility flags to 0 undoes the stable and fullscreen layout flags set in
        // onStart.
        window.decorView.systemUiVisibility = 0
        // The status bar gets the app's secondary colour from resources, not a colour saved before
        // onStart.
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.config_md_secondary)
    }

}
