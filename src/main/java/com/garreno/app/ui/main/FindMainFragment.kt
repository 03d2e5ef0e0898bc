package com.garreno.app.ui.main

import androidx.fragment.app.Fragment

/** The main screen that hosts this one in its tabs, if any. */
fun Fragment.findMainFragment(): MainFragment? =
    generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<MainFragment>().firstOrNull()
