package app.ui.binding

import android.view.View

/**
 * Binding of a "related item" card (layout drawer_item_related): its button, thumbnail card and
 * image, description and title.
 */
class CardBinding(
    @JvmField val root: View,
    @JvmField val btnActionRelated: View,
    @JvmField val cvImageThumb: View,
    @JvmField val imgThumbRelateditens: View,
    @JvmField val txtTitleDescription: View,
    @JvmField val txtTitleRelateditens: View,
)
