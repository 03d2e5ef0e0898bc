package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garreno.app.ui.main.community.tags.PrivateTagPostsFragment

/**
 * A screen that reloads its community feed on request (MultiCallback forwards to it).
 */
interface RefreshListener {
    fun onCommunityRefresh()
}

/** The tag screen's pull to refresh: loads its posts again from the first page. */
@Suppress("UNUSED_PARAMETER")
fun RefreshListener(fragment: PrivateTagPostsFragment, kind: Int): SwipeRefreshLayout.OnRefreshListener =
    SwipeRefreshLayout.OnRefreshListener { fragment.loadPosts(false) }
