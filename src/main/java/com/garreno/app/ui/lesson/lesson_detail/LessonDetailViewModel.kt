package com.garreno.app.ui.lesson.lesson_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreno.app.repository.CombinedApiRepository
import com.garreno.app.repository.ProductsRepository
import com.garreno.persistence.model.PostComment

/**
 * The lesson screen's state.
 */
class LessonDetailViewModel(
    val repository: ProductsRepository,
    val combinedRepository: CombinedApiRepository,
) : ViewModel() {

    /** The lesson to add to the favourites, by id. */
    val favoriteLessonId = MutableLiveData<String>()

    /** The lesson to remove from the favourites, by id. */
    val unfavoriteLessonId = MutableLiveData<String>()

    /** The comment to delete. */
    val deletePostComment = MutableLiveData<PostComment>()
}
