package com.garreno.app.base

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.ListFragmentBinding

/**
 * Shows [items] in a list screen (layout fragment_list): the list, or its empty state (headerLayout, id
 * empty_layout) when there are none; null (the server failed) shows its error state (emptyLayout, id error_layout).
 */
fun ListFragmentBinding.showList(adapter: ListAdapter<Any, *>, items: List<Any>?) {
    emptyText.root.visibility = View.GONE
    headerLayout.root?.visibility = if (items?.isEmpty() == true) View.VISIBLE else View.GONE
    emptyLayout.root?.visibility = if (items == null) View.VISIBLE else View.GONE
    adapter.submitList(items.orEmpty())
}
