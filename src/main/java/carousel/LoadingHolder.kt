package carousel

import androidx.recyclerview.widget.RecyclerView
import recycler.LoadingRowBinding

/**
 * A loading carousel's row: a horizontal list whose adapter is the row's item.
 */
class LoadingHolder(val binding: LoadingRowBinding) : RecyclerView.ViewHolder(binding.root)
