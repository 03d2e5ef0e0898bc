package com.garreno.app.ui.main.community

import adapter.ContentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreno.app.ui.main.community.post_detail_v2.PostDetailFragmentV2
import kotlinx.coroutines.launch

/**
 * Community tab: the posts feed.
 */
class CommunityFragment : BaseCommunityFragment() {

    /** The feed's rows: the header, when there is one, then the posts. */
    val feedAdapter: FeedAdapter?
        get() = getPostsAdapter()

    /** The row shown above the posts, once the screen has one. */
    var feedHeader: Any? = null

    /** The post rows' host: the post screen's handlers (like, share, poll option), kept without a view. */
    val postHost: PostDetailFragmentV2
        get() = childFragmentManager.findFragmentByTag(POST_HOST) as PostDetailFragmentV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (childFragmentManager.findFragmentByTag(POST_HOST) == null) {
            val host = PostDetailFragmentV2()
            childFragmentManager.beginTransaction().add(host, POST_HOST)
                .setMaxLifecycle(host, Lifecycle.State.CREATED).commitNow()
        }
        val rows = ContentAdapter(postHost)
        getPostsAdapter().postRows = rows
        getCommunityViewModel().pagePosts.observe(this) { rows.pendingPostId = null }
        // A poll option tapped (post id, option row) is sent as the user's vote.
        lifecycleScope.launch {
            postHost.viewModel.unlockEvent.collect { (postId, position) ->
                val post = getCommunityViewModel().posts.firstOrNull { it.id == postId }
                getCommunityViewModel().votePoll(postId, post?.poll?.result?.getOrNull(position)?.id)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = getPostsAdapter()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (getPostsAdapter().itemCount == 0) loadPosts(false)
    }

    companion object {
        private const val POST_HOST = "post_host"
    }
}
