package com.garreno.app.ui.lesson.get_lesson

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ProductsRepository
import session.SessionManager

/**
 * The lesson opened by id.
 */
class GetLessonViewModel(
    val repository: ProductsRepository,
    val sessionManager: SessionManager,
) : ViewModel()
