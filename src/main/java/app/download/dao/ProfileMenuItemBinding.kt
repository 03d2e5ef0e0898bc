package app.download.dao

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of a profile menu row (layout item_profile_menu); [merged] is the merged binding's tag,
 * unused.
 */
class ProfileMenuItemBinding(
    @JvmField val root: ConstraintLayout,
    merged: Boolean,
    @JvmField val menuIcon: AppCompatImageView,
    @JvmField val menuTitle: AppCompatTextView,
)
