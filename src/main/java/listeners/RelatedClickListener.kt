package listeners

import android.view.View
import com.garreno.persistence.model.ItensRelated
import related.RelatedItemViewHolder

/**
 * A related item card's button (kind 3): its owner opens the item.
 */
class RelatedClickListener(val kind: Int, val item: ItensRelated, val holder: RelatedItemViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.onRelatedItemClick(item)
    }
}
