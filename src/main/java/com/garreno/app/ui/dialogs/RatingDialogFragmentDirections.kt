package com.garreno.app.ui.dialogs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garreno.app.R

/**
 * Where the rating dialog goes after a rating: the store page for a good one, the description
 * screen for a middling one.
 */
class RatingDialogFragmentDirections private constructor() {
    companion object {
        fun rateGoPlay(): NavDirections = ActionOnlyNavDirections(R.id.rateGoPlay)

        fun ratingBarToRateDescription(): NavDirections = ActionOnlyNavDirections(R.id.ratingBarToRateDescription)
    }
}
