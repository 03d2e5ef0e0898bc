package com.garreno.app.ui.main.favorites.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ProductsRepository

/**
 * The favourites' state.
 */
class FavoritesViewModel(val repository: ProductsRepository) : ViewModel() {

    /** Set when the screen's button is pressed. */
    val clickEvent = MutableLiveData<Boolean>()
}
