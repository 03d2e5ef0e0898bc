package com.garreno.app.ui.main.community

import adapter.ContentAdapter
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreno.persistence.model.Post
import community.CommunityViewHolder
import post.PostViewHolder

/**
 * The community feed's rows: a header the screen puts first (shown by [headerRow]), then the posts, each
 * shown by its text, or by [postRows] (ContentAdapter's post rows) once the screen sets them.
 */
class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val rows = ArrayList<Any>()

    val items: List<Any>
        get() = rows

    /** The post rows the posts are handed on to; they keep the same rows, position for position. */
    var postRows: ContentAdapter? = null
        set(value) {
            field = value
            handOn()
        }

    private fun handOn() {
        // A null list and then a list into an empty one are both set at once, not diffed later.
        postRows?.submitList(null)
        postRows?.submitList(ArrayList(rows))
    }

    /** Makes the header's row (the item that is not a post), once the screen sets it. */
    var headerRow: ((ViewGroup) -> CommunityViewHolder)? = null

    /** The page the last rows came from. */
    var lastPage = 0

    @JvmName("itemsList")
    fun getItems(): List<Any> = rows

    fun addItem(position: Int, item: Any) {
        rows.add(position, item)
        handOn()
        notifyItemInserted(position)
    }

    fun clearItems() {
        val count = rows.size
        rows.clear()
        handOn()
        notifyItemRangeRemoved(0, count)
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemId(position: Int): Long = (rows[position] as? Post)?.id?.toLong() ?: position.toLong()

    override fun getItemViewType(position: Int): Int =
        if (headerRow != null && rows[position] !is Post) 2 else if (postRows != null && rows[position] is Post) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 2) headerRow!!(parent)
        else if (viewType == 1) postRows!!.onCreateViewHolder(parent, viewType)
        else object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommunityViewHolder) (holder.listener as CommunityFragment).bindHeader(holder)
        else if (holder is PostViewHolder) postRows!!.onBindViewHolder(holder, position)
        else (holder.itemView as TextView).text = (rows[position] as? Post)?.desc
    }
}
