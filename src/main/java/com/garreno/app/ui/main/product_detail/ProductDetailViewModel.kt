package com.garreno.app.ui.main.product_detail

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ProductsRepository

/**
 * The product screen's state.
 */
class ProductDetailViewModel(val repository: ProductsRepository) : ViewModel()
