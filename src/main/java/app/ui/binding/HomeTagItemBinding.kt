package app.ui.binding

import android.widget.ImageView

/**
 * Binding of the home tags' add button (layout item_add_tag): the image is its root.
 */
class HomeTagItemBinding(@JvmField val stats: ImageView) {
    val root: ImageView get() = stats
}
