package com.garreno.app.ui.lesson.quiz

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository
import com.garreno.app.repository.CombinedApiRepository
import com.garreno.app.repository.ProductsRepository

/**
 * The quiz's state.
 */
class QuizViewModel(
    val repository: ProductsRepository,
    val combinedRepository: CombinedApiRepository,
    val apiRepository: ApiRepository,
) : ViewModel()
