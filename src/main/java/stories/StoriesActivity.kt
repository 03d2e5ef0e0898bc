package stories

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import br.com.alvebex.stories.ui.views.loading.LoadingDialog
import coil.compose.AsyncImage
import com.garreno.app.R
import com.garreno.app.ui.stories.model.StoryDetailResponse
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.SessionManager

/**
 * The story viewer: a pager over the groups of its StoriesActivityArgs, opened at the start position. Each page shows
 * its story's picture and author as the server sends them, and the server marks it seen; a tap goes on to the next
 * page, or after the last closes the screen (both through ActionCollector). The author may delete the story, with the
 * loading dialog shown while it goes.
 */
class StoriesActivity : ComponentActivity() {

    val viewModel: StoriesViewModel by viewModel()
    private val session: SessionManager by inject()

    @OptIn(ExperimentalPagerApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = StoriesActivityArgs.fromBundle(intent.extras ?: Bundle())
        lifecycleScope.launch { viewModel.isOpen.collect(ActionCollector<Boolean>(this@StoriesActivity, 0)) }
        setContent {
            val pagerState = rememberPagerState(args.startGroupPosition)
            LaunchedEffect(pagerState) { viewModel.page.collect(ActionCollector<Int>(pagerState, 1)) }
            HorizontalPager(count = args.storiesGroup.size, state = pagerState) { page ->
                StoryPage(args.storiesGroup[page].id, page, args.storiesGroup.size)
            }
            if (viewModel.deleting.value) LoadingDialog(stringResource(R.string.story_deleting))
        }
    }

    @Composable
    private fun StoryPage(id: Int?, page: Int, count: Int) {
        val story by produceState<StoryDetailResponse?>(null, id) { value = viewModel.story(id) }
        Box(Modifier.fillMaxSize().clickable { viewModel.next(page, count) }) {
            story?.let { story ->
                AsyncImage(model = story.file, contentDescription = stringResource(R.string.story_picture), modifier = Modifier.fillMaxSize())
                Text(story.appuser?.name.orEmpty(), Modifier.padding(16.dp))
                if (story.appuser?.id != null && story.appuser?.id == session.getUser()?.id) {
                    Button(onClick = { viewModel.delete(id, page, count) }, modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
                        Text(stringResource(R.string.story_delete))
                    }
                }
            }
        }
    }
}
