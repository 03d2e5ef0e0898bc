// Stand-in for Compose's internal isEligibleForFocusSearch check of a focus target.
package traversal

import androidx.compose.ui.focus.e_2

object FocusEligibility {
    fun isEligible(target: e_2): Boolean = false
}
