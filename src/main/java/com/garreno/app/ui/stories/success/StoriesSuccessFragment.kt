/*
 * Inflates the success layout, keeps its binding in BaseFragment's viewBinding, and once the view
 * exists sends close-button clicks to a ClickDispatcher bound to this fragment.
 */
package com.garreno.app.ui.stories.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks2.ClickDispatcher
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentStoriesSuccessBinding

/**
 * Tells that a story was sent; its button leaves (ClickDispatcher kind 14).
 */
class StoriesSuccessFragment : BaseFragment() {

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentStoriesSuccessBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    /**
     * onCreateView has already set viewBinding, so the cast holds here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewBinding as FragmentStoriesSuccessBinding).closeButton.setOnClickListener(ClickDispatcher(this, 14))
    }
}
