package cards

import android.view.View

/**
 * Binding shared by the notification and downloaded-lesson rows (layouts item_notification,
 * item_download_lesson): their views by position.
 */
class CardRowBinding(
    @JvmField val root: View,
    @JvmField val actionIcon: View,
    @JvmField val imageCard: View,
    @JvmField val contentView: View,
    @JvmField val detailView: View,
    @JvmField val headerView: View,
    @JvmField val indicatorView: View,
    @JvmField val footerView: View,
    @JvmField val trailingView: View,
)
