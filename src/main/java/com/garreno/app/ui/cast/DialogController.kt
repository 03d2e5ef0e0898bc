package com.garreno.app.ui.cast

import androidx.fragment.app.DialogFragment

/**
 * Closes the dialog it was made for.
 */
class DialogController(private val dialog: DialogFragment) {
    fun close() {
        dialog.dismissAllowingStateLoss()
    }
}
