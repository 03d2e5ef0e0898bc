/*
 * Runs one of four fragment UI actions, chosen by index, and is meant to be posted to the
 * fragment's handler; the steps that touch views or the activity swallow any exception.
 */
package app.task

import android.view.View
import app.util.listeners.LessonTextKt
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailAdapter
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment

class LessonDetailRunnable(
    val fragment: LessonDetailFragment,
    val index: Int
) : Runnable {
    override fun run() {
        // Index 2 scrolls to position 1, index 1 sets the adapter to FAVORITE if an adapter
        // exists, and any other index re-lays out the content.
        when (index) {
            0 -> {
                try {
                    fragment.binding.loadingLayout.loadingView.setVisibility(View.GONE)
                    LessonTextKt.refreshSystemUi(fragment.requireActivity())
                } catch (_: Exception) {
                }
            }

            1 -> fragment.adapter?.setFavoriteState(LessonDetailAdapter.FavoriteRequestState.FAVORITE)
            2 -> fragment.binding.recyclerView.scrollToPosition(1)
            else -> {
                try {
                    fragment.binding.contentLayout.invalidate()
                    fragment.binding.contentLayout.requestLayout()
                } catch (_: Exception) {
                }
            }
        }
    }
}
