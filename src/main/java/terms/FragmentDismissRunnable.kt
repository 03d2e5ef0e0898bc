package terms

import com.garreno.app.ui.terms.TermsFragment

class FragmentDismissRunnable(
    private val fragment: TermsFragment,
    private val action: Int
) : Runnable {
    override fun run() {
        // Both branches pop the back stack, so action has no effect.
        when (action) {
            0 -> fragment.navController().popBackStack()
            else -> fragment.navController().popBackStack()
        }
    }
}
