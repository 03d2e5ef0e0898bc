package com.garreno.app.base

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.diff.ItemDiffCallback

/**
 * A list of items each shown by its [text] (the user's subscriptions).
 */
class TextRowsAdapter(private val text: (Any) -> CharSequence?) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(2)) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = text(getItem(position))
    }
}
