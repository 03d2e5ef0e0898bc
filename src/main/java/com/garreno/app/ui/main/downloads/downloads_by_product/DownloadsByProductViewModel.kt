package com.garreno.app.ui.main.downloads.downloads_by_product

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.DownloadItem

/**
 * The downloads of one product.
 */
class DownloadsByProductViewModel(val context: Context) : ViewModel() {

    /** The product's downloads in lesson order, following the download store. */
    fun downloads(productId: Int): LiveData<List<DownloadItem>> =
        DownloadStore.dao(context).observeDownloads().map { all -> all.filter { it.product_id == productId }.sortedBy { it.lesson_order } }
}
