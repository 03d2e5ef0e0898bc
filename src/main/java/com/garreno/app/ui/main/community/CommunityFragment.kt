package com.garreno.app.ui.main.community

import android.os.Bundle
import app.callbacks2.ClickDispatcher
import app.dispatch2.DispatchTask
import app.tags.TagAdapter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.garreno.app.R
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreno.app.databinding.ItemCommunityHeaderBinding
import community.CommunityViewHolder

/**
 * Community tab: the posts feed.
 */
class CommunityFragment : BaseCommunityFragment() {

    /** The feed's rows: the header, when there is one, then the posts. */
    val feedAdapter: FeedAdapter?
        get() = getPostsAdapter()

    /** The row shown above the posts, once the screen has one. */
    var feedHeader: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After each page the header (the tags and the media button) goes first, once there are posts.
        feedHeader = getCommunityViewModel().tags
        getPostsAdapter().headerRow = { parent ->
            val header = ItemCommunityHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CommunityViewHolder(header.root, this).also { header.mediaButton.setOnClickListener(ClickDispatcher(it, 5)) }
        }
        getCommunityViewModel().pagePosts.observe(this) { DispatchTask(22, {}, this).run() }
        getCommunityViewModel().loadTags { getPostsAdapter().notifyItemChanged(0) }
    }

    /** Shows the tags in the header; choosing one lists that tag's posts (DispatchTask kind 23). */
    fun bindHeader(holder: CommunityViewHolder) {
        val tagsRow = ItemCommunityHeaderBinding.bind(holder.itemView).tags
        tagsRow.adapter = TagAdapter(getCommunityViewModel().tags) { tag ->
            selectedTag = tag
            tagsRow.post(DispatchTask(23, this, tag))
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
        // The toolbar's "Add post" opens the post composer, as on a tag's screen.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuInflater.inflate(R.menu.social_ia_write_menu, menu)

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId != R.id.create_post) return false
                openCreatePost()
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }
}
