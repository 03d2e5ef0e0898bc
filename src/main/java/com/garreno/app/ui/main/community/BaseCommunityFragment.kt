package com.garreno.app.ui.main.community

import com.garreno.app.base.BaseFragment

/**
 * Base of the community post lists.
 */
open class BaseCommunityFragment : BaseFragment()
