package terms

import com.garreno.app.ui.terms.TermsFragment

class FragmentDismissRunnable(
    private val fragment: TermsFragment,
    private val action: Int
) : Runnable {
    override fun run() {
        // Both branches call q(), so action has no effect.
        when (action) {
            0 -> fragment.navController().q()
            else -> fragment.navController().q()
        }
    }
}
