package home

import android.os.Bundle
import com.garreno.app.R
import com.garreno.app.ui.main.MainFragment

/**
 * A navigation the main screen posts after switching to the home tab: kind 0 opens the live
 * screen with [arguments], on the app's graph (over the main screen), where the live is.
 */
class HomeNavigationRunnable(val fragment: MainFragment, val arguments: Bundle, val kind: Int) : Runnable {
    override fun run() {
        fragment.navController().navigate(R.id.liveFragment, arguments)
    }
}
