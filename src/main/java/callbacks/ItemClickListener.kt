package callbacks

import android.view.View
import com.garreno.persistence.model.PollResult
import poll.PollChoiceViewHolder
import poll.PollResultViewHolder

/**
 * A poll option's tap (kind 24: a result row, 25: a choice row): the poll's host is told the row.
 */
class ItemClickListener(val kind: Int, val poll: PollResult, val holder: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 24) {
            val row = holder as PollResultViewHolder
            row.host.onItemClick(row.bindingAdapterPosition)
        } else {
            val row = holder as PollChoiceViewHolder
            row.host.onItemClick(row.bindingAdapterPosition)
        }
    }
}
