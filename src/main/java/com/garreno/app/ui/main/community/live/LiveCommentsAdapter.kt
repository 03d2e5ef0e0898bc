package com.garreno.app.ui.main.community.live

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garreno.persistence.model.PostComment

/**
 * A live's comments, each shown by its text.
 */
class LiveCommentsAdapter : ListAdapter<PostComment, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PostComment>() {
    override fun areItemsTheSame(oldItem: PostComment, newItem: PostComment) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: PostComment, newItem: PostComment) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = getItem(position).comment
    }
}
