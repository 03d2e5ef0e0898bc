package com.garreno.app.base

import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Base of the app's dialogs shown as navigation destinations.
 */
open class BaseDialogFragment : DialogFragment() {

    /** The NavController of the graph that shows this dialog. */
    val navController: NavController
        get() = findNavController()
}
