package community

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A community feed row whose media button (app.callbacks2.ClickDispatcher kind 5) tells [listener], the
 * community list, to pick media for its selected tag.
 */
class CommunityViewHolder(view: View, val listener: Any?) : RecyclerView.ViewHolder(view)
