package posts

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * A screen showing a community post list: what the list's owner tells it.
 */
interface CommunityPostsView {
    fun postToRecycler(runnable: Runnable?)

    fun showSnackbar(message: String?, uiColor: Int, configure: (Snackbar) -> Unit, anchorView: View?)

    fun stopRefreshing()

    fun setEmptyStateVisible(visible: Boolean)

    fun setErrorVisible(visible: Boolean)

    fun highlightItem(index: Int)

    fun hideNoPostsState()
}
