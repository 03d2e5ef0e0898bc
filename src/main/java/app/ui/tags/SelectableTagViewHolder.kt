package app.ui.tags

import adapter.ContentAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.media.StatsHolder

/**
 * A home tag chip (layout item_home_tag); [stats] holds its text view as both container and title.
 */
class SelectableTagViewHolder(val adapter: ContentAdapter, val stats: StatsHolder) :
    RecyclerView.ViewHolder(stats.container as View)
