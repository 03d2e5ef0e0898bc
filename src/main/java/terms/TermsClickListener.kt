package terms

import android.view.View
import com.garreno.app.ui.terms.TermsFragment
import com.garreno.app.ui.terms.TermsViewModel

class TermsClickListener(
    private val fragment: TermsFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {

            0 -> {
                val termsFragment = fragment
                // A logged-in user toggles checked, and a null value counts as unchecked.
                // Otherwise the terms are accepted and the screen is left.
                if(termsFragment.preferences().isLoggedIn()) {
                    (termsFragment.viewModel as TermsViewModel).checked.value =
                        (termsFragment.viewModel as TermsViewModel).checked.value != true
                } else {
                    termsFragment.preferences().acceptTerms()
                    termsFragment.navController().popBackStack()
                }
            }

            else -> {
                // Any other action only leaves the screen.
                fragment.navController().popBackStack()
            }

        }
    }
}
