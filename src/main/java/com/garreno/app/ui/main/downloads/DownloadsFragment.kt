package com.garreno.app.ui.main.downloads

import com.garreno.app.base.BaseFragment

/**
 * The downloaded lessons, by product.
 */
class DownloadsFragment : BaseFragment()
