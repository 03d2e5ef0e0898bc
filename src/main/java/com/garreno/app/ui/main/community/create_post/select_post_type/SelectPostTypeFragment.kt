package com.garreno.app.ui.main.community.create_post.select_post_type

import com.garreno.app.base.BaseFragment

/**
 * Chooses the type of a new post.
 */
class SelectPostTypeFragment : BaseFragment()
