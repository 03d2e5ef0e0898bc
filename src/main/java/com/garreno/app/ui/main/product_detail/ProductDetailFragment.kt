package com.garreno.app.ui.main.product_detail

import android.os.Bundle
import com.garreno.app.base.BaseFragment
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.Module
import com.garreno.persistence.model.Product
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A product with its modules and lessons.
 */
class ProductDetailFragment : BaseFragment() {

    val viewModel: ProductDetailViewModel by viewModel()

    /** How many lessons the user keeps offline, which the download quota counts. */
    var downloadSource = 0

    /** The module whose lessons are open (null: none). */
    var selectedModule: Module? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshData()
        DownloadStore.dao(requireContext()).observeCompletedCount().observe(this) { count ->
            downloadSource = count ?: 0
        }
    }

    /** Loads the product opened (the "product" argument) again from the server. */
    fun refreshData() {
        @Suppress("DEPRECATION")
        val product = arguments?.getSerializable("product") as? Product
        product?.id?.let { viewModel.loadProduct(it) }
    }

    fun selectModule(module: Module?) {
        selectedModule = module
    }

    /** Opens [module]'s lessons. */
    @Suppress("UNUSED_PARAMETER")
    fun expandModule(module: Module, scroll: Boolean, animate: Boolean) {
        selectModule(module)
    }
}
