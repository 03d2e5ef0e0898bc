package com.garreno.app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import com.garreno.app.R
import com.garreno.app.base.BaseDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shown after a middling lesson rating: thanks the user and asks what would make the lesson
 * better.
 */
class RateDescriptionDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.rate_description_title)
            .setMessage(R.string.rate_description_message)
            .setPositiveButton(R.string.ok, null)
            .create()
}
