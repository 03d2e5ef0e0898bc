package app.ui.tags

import adapter.ContentAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HomeTagItemBinding

/**
 * The home tags' "add" button (a tag without id; layout item_add_tag).
 */
class TagViewHolder(val adapter: ContentAdapter, val binding: HomeTagItemBinding) :
    RecyclerView.ViewHolder(binding.root)
