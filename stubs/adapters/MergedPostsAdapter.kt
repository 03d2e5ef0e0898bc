// RecyclerView's ConcatAdapter under an invented name.
package adapters

typealias MergedPostsAdapter = androidx.recyclerview.widget.ConcatAdapter
