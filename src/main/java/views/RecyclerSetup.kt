package views

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Lays [recycler]'s rows out in a vertical list. */
fun setupRecycler(recycler: RecyclerView) {
    recycler.layoutManager = LinearLayoutManager(recycler.context)
}
