package stories

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garreno.app.repository.SupplementaryApiRepository
import com.garreno.app.ui.stories.model.SeenStoryRequest
import com.garreno.app.ui.stories.model.StoryDetailResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The stories' state: the page the pager goes to and whether the screen stays open (both collected by
 * ActionCollector), and whether a story is being deleted.
 */
class StoriesViewModel(val repository: SupplementaryApiRepository) : ViewModel() {

    /** The page to show next. */
    val page = MutableSharedFlow<Int>()

    /** False closes the screen. */
    val isOpen = MutableStateFlow(true)

    /** True while a story is being deleted. */
    val deleting = mutableStateOf(false)

    /** The story [id] as the server sends it, marked seen there; null when it can't be had. */
    suspend fun story(id: Int?): StoryDetailResponse? {
        val story = runCatching { repository.api.getStoryDetails(id.toString()).body() }.getOrNull() ?: return null
        runCatching { repository.api.markStorySeen(SeenStoryRequest(id)) }
        return story
    }

    /** Goes on from [page] of [count]: to the next page, or, after the last, closes the screen. */
    fun next(page: Int, count: Int) {
        viewModelScope.launch { if (page + 1 < count) this@StoriesViewModel.page.emit(page + 1) else isOpen.value = false }
    }

    /** Deletes the story [id] on page [page] of [count], then goes on as [next] does; nothing more when the call fails. */
    fun delete(id: Int?, page: Int, count: Int) {
        deleting.value = true
        viewModelScope.launch {
            val deleted = runCatching { repository.api.deleteStory(id.toString(), SeenStoryRequest(id)).isSuccessful }.getOrDefault(false)
            deleting.value = false
            if (deleted) next(page, count)
        }
    }
}
