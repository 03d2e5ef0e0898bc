package com.garreno.app.ui.main.my_purchases.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ProductsRepository

/**
 * The purchases' state.
 */
class MyPurchasesViewModel(val repository: ProductsRepository) : ViewModel() {

    /** Set by the error state's button (ClickHandler kind 7); the screen loads its list at each value, the first as it opens. */
    val clickEvent = MutableLiveData(true)
}
