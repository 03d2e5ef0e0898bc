package com.garreno.app.ui.main.community.live

import com.garreno.app.base.BaseFragment

/**
 * A live post with its comments.
 */
class LiveFragment : BaseFragment()
