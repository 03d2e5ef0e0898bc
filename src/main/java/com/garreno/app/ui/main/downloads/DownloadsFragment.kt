package com.garreno.app.ui.main.downloads

import androidx.core.os.bundleOf
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.persistence.model.DownloadsByProduct

/**
 * The downloaded lessons, by product.
 */
class DownloadsFragment : BaseFragment() {

    /** Opens the downloaded lessons of the product tapped. */
    fun openProduct(item: DownloadsByProduct) {
        navController().navigate(R.id.downloadsByProductFragment, bundleOf("product_id" to item.product_id))
    }
}
