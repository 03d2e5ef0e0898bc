package com.garreno.app.ui.main.downloads.downloads_by_product

import com.garreno.app.base.BaseFragment

/**
 * The downloaded lessons of one product.
 */
class DownloadsByProductFragment : BaseFragment()
