package com.garreno.app.base

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.ListFragmentBinding
import states.ErrorLayoutBinding

/**
 * Shows [items] in a list screen (layout fragment_list): the list, or its empty state (headerLayout, id
 * empty_layout) when there are none; null (the server failed) shows its error state (emptyLayout, id error_layout).
 */
fun <T : Any> ListFragmentBinding.showList(adapter: ListAdapter<T, *>, items: List<T>?) {
    emptyText.root.visibility = View.GONE
    headerLayout.root?.visibility = if (items?.isEmpty() == true) View.VISIBLE else View.GONE
    emptyLayout.root?.visibility = if (items == null) View.VISIBLE else View.GONE
    adapter.submitList(items.orEmpty())
}

/** Shows the error state's button (layout list_error_view), whose [retry] loads the list again. */
fun ListFragmentBinding.onRetry(retry: View.OnClickListener) {
    ErrorLayoutBinding.bind(emptyLayout.root!!).actionButton.apply {
        visibility = View.VISIBLE
        setOnClickListener(retry)
    }
}
