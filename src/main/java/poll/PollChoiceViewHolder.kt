package poll

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import base.RatingBarBinding
import com.google.android.material.card.MaterialCardView

/**
 * A poll option once the poll has been voted: its bar shows the option's share of the votes.
 */
class PollChoiceViewHolder(val host: PollHost, val binding: RatingBarBinding) :
    RecyclerView.ViewHolder(binding.cardView as MaterialCardView) {
    val context: Context get() = itemView.context
}
