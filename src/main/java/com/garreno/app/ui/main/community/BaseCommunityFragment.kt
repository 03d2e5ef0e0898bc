package com.garreno.app.ui.main.community

import android.os.Bundle
import com.garreno.app.base.BaseFragment
import com.garreno.persistence.model.CommunityRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.garreno.persistence.model.CommunityTag

/**
 * Base of the community post lists: the feed's state and the posts' rows, filled page by page.
 */
open class BaseCommunityFragment : BaseFragment() {
    /** The tag whose posts are listed, or null for every tag. */
    var selectedTag: CommunityTag? = null

    private val feedViewModel: CommunityViewModel by viewModel()

    private val postsAdapter = FeedAdapter()

    fun getCommunityViewModel(): CommunityViewModel = feedViewModel

    fun getPostsAdapter(): FeedAdapter = postsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feedViewModel.pagePosts.observe(this) { posts ->
            posts.forEach { postsAdapter.addItem(postsAdapter.itemCount, it) }
        }
    }

    /** Loads the next page ([isReadMore]) or the list again from its first page, of the same tag. */
    open fun loadPosts(isReadMore: Boolean) {
        val request = feedViewModel.request
        if (!isReadMore) postsAdapter.clearItems()
        feedViewModel.loadPosts(CommunityRequest(if (isReadMore) request.page + 1 else 0, request.tagId))
    }
}
