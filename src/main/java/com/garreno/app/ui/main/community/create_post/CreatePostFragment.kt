package com.garreno.app.ui.main.community.create_post

import com.garreno.app.base.BaseFragment

/**
 * Writes a community post.
 */
class CreatePostFragment : BaseFragment()
