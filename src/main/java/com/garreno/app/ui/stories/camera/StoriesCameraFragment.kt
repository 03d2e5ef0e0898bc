package com.garreno.app.ui.stories.camera

import com.garreno.app.base.BaseFragment

/**
 * Takes the picture or video of a story.
 */
class StoriesCameraFragment : BaseFragment()
