package com.garreno.app.base

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import account.AccessManager
import app.analytics.AnalyticsTracker
import com.google.android.gms.cast.framework.CastContext
import org.koin.android.ext.android.inject
import session.SessionManager

/**
 * Base of the app's screens: keeps the view binding for the lifetime of the view and gives the
 * session, navigation and toolbar helpers the screens share.
 */
open class BaseFragment : Fragment() {

    /** The binding of the current view; set by onCreateView, cleared when the view is destroyed. */
    var viewBinding: ViewBinding? = null

    private val sessionManager: SessionManager by inject()
    private val accessManager: AccessManager by inject()
    private val tracker by lazy {
        (activity as? BaseActivity)?.analyticsTracker?.value ?: AnalyticsTracker(requireContext())
    }

    /** The activity's cast context, or null where casting is not available. */
    val castContext: CastContext?
        get() = (activity as? BaseActivity)?.castContext

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /** The signed-in user's session. */
    fun account(): SessionManager = sessionManager

    fun sessionManager(): SessionManager = sessionManager

    /** What the received configs allow. */
    fun featureManager(): AccessManager = accessManager

    fun analytics(): AnalyticsTracker = tracker

    fun imageTracker(): AnalyticsTracker = tracker

    /** The NavController of the graph this screen belongs to. */
    fun navController(): NavController = findNavController()

    fun findNav(): NavController = findNavController()

    fun navigator(): Navigator = Navigator(findNavController())

    /** Run at the end of onCreate by the screens that call it; screens override it to set up. */
    open fun onFragmentCreated() {
    }

    fun navigateTo(navController: NavController, directions: NavDirections, navOptions: NavOptions? = null) {
        navController.navigate(directions, navOptions)
    }

    /**
     * Shows [title] on [toolbar]; its navigation icon runs [onNavigationClick], or goes up in the
     * graph when none is given.
     */
    fun setupToolbar(toolbar: Toolbar, title: String, onNavigationClick: (() -> Unit)? = null) {
        toolbar.title = title
        toolbar.setNavigationOnClickListener {
            if (onNavigationClick != null) onNavigationClick() else navController().navigateUp()
        }
    }
}
