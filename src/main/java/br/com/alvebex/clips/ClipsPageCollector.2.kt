package br.com.alvebex.clips

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import br.com.alvebex.clips.viewmodel.ClipsViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.ui.clips.ClipsUiState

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
        pagerState.animateScrollToPage(value, animationSpec = spring())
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
}
