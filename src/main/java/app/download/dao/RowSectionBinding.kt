package app.download.dao

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.LinearLayout

/**
 * Binding of a section's button row (layout row_section): the section title and the button.
 */
class RowSectionBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val sectionTitle: AppCompatTextView,
    @JvmField val buttonTitle: AppCompatTextView,
    @JvmField val buttonLayout: LinearLayout,
) {
    companion object {
        /** Inflates the row for [parent], not attached to it. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): RowSectionBinding {
            val b = com.garreno.app.databinding.RowSectionBinding.inflate(inflater, parent, false)
            return RowSectionBinding(b.root, b.sectionTitle, b.buttonTitle, b.buttonLayout)
        }
    }
}
