package com.garreno.app.ui.stories.success

import com.garreno.app.base.BaseFragment

/**
 * Tells that a story was sent.
 */
class StoriesSuccessFragment : BaseFragment()
