package br.com.alvebex.clips

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import br.com.alvebex.clips.viewmodel.ClipsViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.ui.clips.ClipsUiState

/**
 * Clamps the pager back onto the list when the current page falls past the last item, scrolls to
 * the page and asks for more clips three pages before the end.
 */
internal class ClipsPageCollector(
    private val pagerState: PagerState,
    private val viewModel: ClipsViewModel,
    private val itemsState: State<ClipsUiState>,
) : FlowCollector<Int> {
    /**
     * Fires only on an exact match: with 10 loaded clips only page 7 triggers, and with fewer than
     * 3 loaded clips it never does.
     */
    override suspend fun emit(value: Int) {
        val lastIndex = itemsState.value.items.lastIndex
        // An empty list gives lastIndex -1, and the page is left untouched.
        if (lastIndex >= 0 && value > lastIndex) {
            scrollToPage(lastIndex)
        }
        // A swipe under way settles the page itself and refuses an animation, whose refusal would
        // end the collection (no more clips, no clamping); the animation is for pages set otherwise.
        if (!pagerState.isScrollInProgress) {
            pagerState.animateScrollToPage(value, animationSpec = spring())
        }
        val clips = itemsState.value.clips
        // Placeholders are left out, so the trigger index counts only real clips.
        val loadedItems = clips.filter { !it.isPlaceholder }
        // Three pages before the end of the loaded clips
        if (value == loadedItems.size - 3) {
            val itemIds =
                clips
                    .mapNotNull { it.id }
                    .toCollection(ArrayList())
            viewModel.updateClipIds(itemIds)
        }
    }

    private suspend fun scrollToPage(page: Int) {
        pagerState.scrollToPage(page)
    }
}
