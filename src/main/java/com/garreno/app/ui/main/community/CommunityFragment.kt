package com.garreno.app.ui.main.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Community tab: the posts feed.
 */
class CommunityFragment : BaseCommunityFragment() {

    /** The feed's rows: the header, when there is one, then the posts. */
    val feedAdapter: FeedAdapter?
        get() = getPostsAdapter()

    /** The row shown above the posts, once the screen has one. */
    var feedHeader: Any? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = getPostsAdapter()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (getPostsAdapter().itemCount == 0) loadPosts(false)
    }
}
