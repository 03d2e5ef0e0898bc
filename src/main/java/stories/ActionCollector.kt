/*
 * Turns each collected flow value into a UI action picked by eventType: for type 0, a false value
 * finishes the Activity held in pagerState; any other type scrolls the PagerState held there to
 * the emitted number as a page index.
 */
package stories

import android.app.Activity
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

class ActionCollector<T>(val pagerState: Any?, val eventType: Int) : FlowCollector<T> {
    @OptIn(ExperimentalPagerApi::class)
    override suspend fun emit(value: T) {
        when (eventType) {
            ON_FINISH_COLLECTOR -> if (!(value as Boolean)) {
                (pagerState as Activity?)?.finish()
            }
            else -> {
                (pagerState as PagerState).animateScrollToPage(page = (value as Number).toInt())
            }
        }
    }

    companion object {
        private const val ON_FINISH_COLLECTOR = 0
    }
}
