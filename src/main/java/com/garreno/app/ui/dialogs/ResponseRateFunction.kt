/*
 * Wraps the view model's repository rating call as a Function1 from a rate request to LiveData of
 * the rating result.
 */
package com.garreno.app.ui.dialogs

import androidx.lifecycle.LiveData
import com.garreno.app.utils.Resource
import com.garreno.persistence.model.RateLessonRequest
import com.garreno.persistence.model.Rating

class ResponseRateFunction(private val viewModel: RatingDialogViewModel) :
    Function1<RateLessonRequest?, LiveData<Resource<Rating>>> {
    override fun invoke(rateApp: RateLessonRequest?): LiveData<Resource<Rating>> {
        // A null request throws at !! before the repository is reached.
        return viewModel.repository.rateLesson(rateApp!!)
    }
}
