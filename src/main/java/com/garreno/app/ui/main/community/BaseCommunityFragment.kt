package com.garreno.app.ui.main.community

import adapter.ContentAdapter
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.ui.main.MainFragment
import com.garreno.app.ui.main.community.post_detail_v2.PostDetailFragmentV2
import com.garreno.app.ui.main.findMainFragment
import com.garreno.persistence.model.CommunityRequest
import com.garreno.persistence.model.CommunityTag
import com.garreno.persistence.model.Post
import directions.PostDetailScreen
import com.garreno.persistence.model.PostsViewRequest
import handlers.CommunityPostHandler
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import posts.CommunityPostsView

/**
 * Base of the community post lists: the feed's state and the posts' rows, filled page by page.
 */
open class BaseCommunityFragment : BaseFragment() {
    /** The tag whose posts are listed, or null for every tag. */
    var selectedTag: CommunityTag? = null

    private val feedViewModel: CommunityViewModel by koinViewModel()

    /** The main screen this list is shown in. */
    val mainFragment: MainFragment?
        get() = findMainFragment()

    private val postsAdapter = FeedAdapter()

    /** The rows shown above the posts (none of their own here). */
    private val headerAdapter = FeedAdapter().apply { setHasStableIds(true) }

    /** Where the screen was opened from. */
    var entryPoint: String? = null

    var scrollListener: RecyclerView.OnScrollListener? = null

    /** Set when the story the screen was opened from had expired. */
    var storyExpired = false

    /** The screen the list's results are shown on. */
    var callbacks: CommunityPostsView? = null

    var postHandler: CommunityPostHandler? = null

    fun getCommunityViewModel(): CommunityViewModel = feedViewModel

    fun getPostsAdapter(): FeedAdapter = postsAdapter

    fun viewModel(): CommunityViewModel = feedViewModel

    fun postsAdapter(): FeedAdapter = postsAdapter

    fun headerAdapter(): FeedAdapter = headerAdapter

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
        postsAdapter.postRows = rows
        // A poll option tapped (post id, option row) is sent as the user's vote.
        lifecycleScope.launch {
            postHost.viewModel.unlockEvent.collect { (postId, position) ->
                val post = feedViewModel.posts.firstOrNull { it.id == postId }
                feedViewModel.votePoll(postId, post?.poll?.result?.getOrNull(position)?.id)
            }
        }
        // A post's comment button (or its row, where the post has no action) opens the post's screen, once per tap: the request is
        // emptied as it is taken, so a list observing again (after a rotation) does not open the post again.
        postHost.viewModel.commentRequest.observe(this) { post ->
            post ?: return@observe
            postHost.viewModel.commentRequest.value = null
            navigateTo(navController(), PostDetailScreen(post, -1))
        }
        // Back from the post's screen hands the post with its comments counted again; its row shows them.
        parentFragmentManager.setFragmentResultListener("request_post_detail", this) { _, result ->
            @Suppress("DEPRECATION")
            val post = result.getSerializable("post") as? Post ?: return@setFragmentResultListener
            val index = postsAdapter.items.indexOfFirst { it is Post && it.id == post.id }
            (postsAdapter.items.getOrNull(index) as? Post)?.apply {
                comments_count = post.comments_count
                has_comment = post.has_comment
                postsAdapter.notifyItemChanged(index)
            }
        }
        feedViewModel.pagePosts.observe(this) { posts ->
            rows.pendingPostId = null
            postsAdapter.lastPage = feedViewModel.request.page
            if (postsAdapter.lastPage == 0) postsAdapter.clearItems()
            posts.forEach { postsAdapter.addItem(postsAdapter.itemCount, it) }
            keepViewed(posts)
        }
    }

    /** Adds the ids of the posts shown to the viewed posts that MainActivity.syncViewedPosts sends. */
    private fun keepViewed(posts: List<Post>) {
        val viewed = sessionManager().store.get(PostsViewRequest::class.java, "viewed_posts")?.posts ?: ArrayList()
        posts.mapNotNull { it.id }.filterNot { it in viewed }.forEach { viewed.add(it) }
        sessionManager().store.put(PostsViewRequest(viewed), "viewed_posts")
    }

    /** Shows each page's result on [callbacks] while the view is there. */
    fun observeViewModel() {
        feedViewModel.pagePosts.observe(viewLifecycleOwner) {
            callbacks?.stopRefreshing()
            callbacks?.setErrorVisible(false)
            callbacks?.setEmptyStateVisible(feedViewModel.posts.isEmpty())
        }
    }

    /** The toolbar's navigation icon goes back. */
    fun setupToolbar(toolbar: Toolbar) {
        setupToolbar(toolbar, toolbar.title?.toString() ?: "")
    }

    /** Loads the page after [lastPage], of the same tag. */
    fun loadPage(lastPage: Int) {
        feedViewModel.loadPosts(CommunityRequest(lastPage + 1, feedViewModel.request.tagId))
    }

    /** Opens the post composer, over the main screen when the list is one of its tabs. */
    fun openCreatePost() {
        (mainFragment ?: this).navController().navigate(R.id.createPostFragment)
    }

    /** Loads the next page ([isReadMore]) or the list again from its first page, of the same tag. */
    open fun loadPosts(isReadMore: Boolean) {
        val request = feedViewModel.request
        feedViewModel.loadPosts(CommunityRequest(if (isReadMore) request.page + 1 else 0, request.tagId))
    }

    companion object {
        private const val POST_HOST = "post_host"
    }
}
