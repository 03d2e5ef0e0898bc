package tags

import com.garreno.app.ui.main.community.tags.PrivateTagPostsFragment
import com.google.android.material.appbar.AppBarLayout

/**
 * Lets the tag screen's list be pulled to refresh only while its header is fully open.
 */
class HeaderOffsetListener(val fragment: PrivateTagPostsFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment.binding.swipeRefresh.isEnabled = verticalOffset == 0
    }
}
