package com.garreno.app.ui.main.favorites.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ProductsRepository

/**
 * The favourites' state.
 */
class FavoritesViewModel(val repository: ProductsRepository) : ViewModel() {

    /** Set by the error state's button (ClickHandler kind 5); the screen loads its list at each value, the first as it opens. */
    val clickEvent = MutableLiveData(true)
}
