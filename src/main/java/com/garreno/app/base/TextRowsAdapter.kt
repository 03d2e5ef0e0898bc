package com.garreno.app.base

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.diff.ItemDiffCallback

/**
 * A list of items each shown by its [text] (the user's subscriptions, the search's results); a tap on a row goes to
 * [open], when given.
 */
class TextRowsAdapter(
    diff: DiffUtil.ItemCallback<Any> = ItemDiffCallback(2),
    private val open: ((Any) -> Unit)? = null,
    private val text: (Any) -> CharSequence?,
) : ListAdapter<Any, RecyclerView.ViewHolder>(diff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder.itemView as TextView).text = text(item)
        open?.let { open -> holder.itemView.setOnClickListener { open(item) } }
    }
}
