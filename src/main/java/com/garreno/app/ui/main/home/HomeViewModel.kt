package com.garreno.app.ui.main.home

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ProductsRepository
import com.garreno.persistence.model.Home

/**
 * The home tab's state.
 */
class HomeViewModel(val repository: ProductsRepository) : ViewModel() {

    /** The home last received. */
    @JvmField
    var home: Home? = null
}
