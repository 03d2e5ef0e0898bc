package poll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChainedSingleObserver

/**
 * A poll option before the poll has been voted: only its description.
 */
class PollResultViewHolder(val host: PollHost, val binding: ChainedSingleObserver) :
    RecyclerView.ViewHolder(binding.root as View)
