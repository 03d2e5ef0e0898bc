package com.garreno.app.ui.main.community.post_detail_v2

import com.garreno.app.base.BaseFragment

/**
 * A community post with its comments.
 */
class PostDetailFragmentV2 : BaseFragment()
