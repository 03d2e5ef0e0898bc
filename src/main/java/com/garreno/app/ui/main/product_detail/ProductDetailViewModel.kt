package com.garreno.app.ui.main.product_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.repository.getProductDetailSuspend
import com.garreno.persistence.model.Product
import kotlinx.coroutines.launch

/**
 * The product screen's state.
 */
class ProductDetailViewModel(val repository: ProductsRepository) : ViewModel() {

    /** The product as the server last sent it. */
    val product = MutableLiveData<Product>()

    /** Asks the server for the product; a failed call leaves product as it was. */
    fun loadProduct(productId: Int) {
        viewModelScope.launch {
            val received = try {
                repository.getProductDetailSuspend(productId.toString()).body()
            } catch (e: Exception) {
                null
            }
            received?.let { product.value = it }
        }
    }
}
