/*
 * Lists the downloaded lessons as one row per product. It rebuilds the rows whenever the download
 * store's observed list changes. Tapping a row opens that product's screen by its id.
 */
package com.garreno.app.ui.main.downloads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.adapter.diff.MultiViewAdapter
import app.ui.binding.ListFragmentBinding
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.base.showList
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.DownloadsByProduct

/**
 * The downloaded lessons, by product.
 */
class DownloadsFragment : BaseFragment() {

    /**
     * Set in onCreateView before onViewCreated reads it.
     */
    lateinit var binding: ListFragmentBinding
    /**
     * Created on first use and kept by the fragment, so a recreated view reuses it.
     */
    val adapter by lazy { MultiViewAdapter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListFragmentBinding.inflate(inflater, container).also { binding = it }.cardRoot

    /** The list follows the download store: one row per product, with its downloads. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar(binding.headerView.toolbar, getString(R.string.download))
        binding.emptyView.adapter = adapter
        // groupBy keeps the order in which products first appear, and every group has at least one
        // item, so items[0] is always there. For example, downloads for products 3, 5, 3 give two
        // rows: 3 with two items, then 5 with one.
        DownloadStore.dao(requireContext()).observeDownloads().observe(viewLifecycleOwner) { downloads ->
            binding.showList(adapter, downloads.groupBy { it.product_id }.map { (productId, items) ->
                DownloadsByProduct(productId, items[0].product_name, items[0].product_image, items[0].product_thumb, items)
            })
        }
    }

    /** Opens the downloaded lessons of the product tapped. */
    fun openProduct(item: DownloadsByProduct) {
        // DownloadsByProductFragment reads this key with getInt("product_id").
        navController().navigate(R.id.downloadsByProductFragment, bundleOf("product_id" to item.product_id))
    }
}
