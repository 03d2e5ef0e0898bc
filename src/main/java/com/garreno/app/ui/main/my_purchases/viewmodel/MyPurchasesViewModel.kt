package com.garreno.app.ui.main.my_purchases.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ProductsRepository

/**
 * The purchases' state.
 */
class MyPurchasesViewModel(val repository: ProductsRepository) : ViewModel() {

    /** Set when the screen's button is pressed. */
    val clickEvent = MutableLiveData<Boolean>()
}
