package app.download.dao

import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Binding of a user's avatar row (layout item_user).
 */
class UserBinding(
    @JvmField val root: LinearLayout,
    @JvmField val userAvatar: ImageView,
    @JvmField val verifiedBadge: ImageView,
)
