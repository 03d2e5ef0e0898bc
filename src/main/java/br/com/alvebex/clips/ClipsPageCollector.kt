package br.com.alvebex.clips

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import br.com.alvebex.clips.viewmodel.ClipsViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.ui.clips.ClipsUiState

/**
 * Clamps the pager back onto the list when the current page falls past the last item.
 */
class ClipsPageCollector(
    private val pagerState: PagerState,
    private val viewModel: ClipsViewModel,
    private val itemsState: State<ClipsUiState>,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        val lastIndex = itemsState.value.items.lastIndex
        // An empty list gives lastIndex -1, and the page is left untouched.
        if (lastIndex >= 0 && value > lastIndex) {
            scrollToPage(lastIndex)
        }
    }

    private suspend fun scrollToPage(page: Int) {
        pagerState.scrollToPage(page)
    }
}
