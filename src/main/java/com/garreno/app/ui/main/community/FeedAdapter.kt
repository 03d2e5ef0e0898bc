package com.garreno.app.ui.main.community

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreno.persistence.model.Post

/**
 * The community feed's rows: a header the screen puts first, then the posts, each shown by its
 * text.
 */
class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val rows = ArrayList<Any>()

    val items: List<Any>
        get() = rows

    /** The page the last rows came from. */
    var lastPage = 0

    @JvmName("itemsList")
    fun getItems(): List<Any> = rows

    fun addItem(position: Int, item: Any) {
        rows.add(position, item)
        notifyItemInserted(position)
    }

    fun clearItems() {
        val count = rows.size
        rows.clear()
        notifyItemRangeRemoved(0, count)
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemId(position: Int): Long = (rows[position] as? Post)?.id?.toLong() ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = (rows[position] as? Post)?.desc
    }
}
