package com.garreno.app.base

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's screens: keeps the view binding for the lifetime of the view and gives the
 * navigation and toolbar helpers the screens share.
 */
open class BaseFragment : Fragment() {

    /** The binding of the current view; set by onCreateView, cleared when the view is destroyed. */
    var viewBinding: ViewBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /** The NavController of the graph this screen belongs to. */
    fun navController(): NavController = findNavController()

    fun findNav(): NavController = findNavController()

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
