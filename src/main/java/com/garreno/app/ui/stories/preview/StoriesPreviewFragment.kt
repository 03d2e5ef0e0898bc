package com.garreno.app.ui.stories.preview

import com.garreno.app.base.BaseFragment

/**
 * Previews a story before it is sent.
 */
class StoriesPreviewFragment : BaseFragment()
