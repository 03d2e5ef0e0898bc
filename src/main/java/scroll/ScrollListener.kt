package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreno.app.ui.main.community.BaseCommunityFragment

/**
 * Asks [fragment] for the next page when the list is scrolled down to within [threshold] rows of
 * its end.
 */
class ScrollListener(val fragment: BaseCommunityFragment, val threshold: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1 - threshold) {
            fragment.loadPosts(true)
        }
    }
}
