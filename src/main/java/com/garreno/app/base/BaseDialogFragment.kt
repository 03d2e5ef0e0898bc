package com.garreno.app.base

import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import session.SessionManager

/**
 * Base of the app's dialogs shown as navigation destinations.
 */
open class BaseDialogFragment : DialogFragment() {

    /** The NavController of the graph that shows this dialog. */
    val navController: NavController
        get() = findNavController()

    /** The session, with the configs it keeps. */
    val appPrefs: SessionManager by inject()
}
