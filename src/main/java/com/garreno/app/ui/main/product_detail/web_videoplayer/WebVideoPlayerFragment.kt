package com.garreno.app.ui.main.product_detail.web_videoplayer

import com.garreno.app.base.BaseFragment

/**
 * Plays a product's web video.
 */
class WebVideoPlayerFragment : BaseFragment()
