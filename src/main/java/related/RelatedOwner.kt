package related

import com.garreno.persistence.model.ItensRelated

/**
 * The screen that shows "related items" cards and opens the one whose button is tapped.
 */
interface RelatedOwner {
    fun onRelatedItemClick(item: ItensRelated)
}
