package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Binding of the loading carousel row (layout row_loading), whose root is its list.
 */
class LoadingRowBinding(@JvmField val root: RecyclerView, @JvmField val recyclerView: RecyclerView)
