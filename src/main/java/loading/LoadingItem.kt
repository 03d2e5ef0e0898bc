package loading

import androidx.recyclerview.widget.RecyclerView

/**
 * A loading carousel row: the row's item is itself the adapter of the carousel's nested list.
 */
abstract class LoadingItem : RecyclerView.Adapter<RecyclerView.ViewHolder>()
