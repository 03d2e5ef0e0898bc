/*
 * Shows the photo or video taken by the stories camera and sends it as a story. The "media_uri"
 * argument seeds StoryPreviewViewModel.storyItem, and the image view follows that LiveData. The
 * send button passes "is_video", "tag_id" and the chosen duration to sendStory. When storySent
 * emits, the screen navigates to the success screen.
 */
package com.garreno.app.ui.stories.preview

import app.callbacks2.ClickDispatcher
import app.ui.callbacks.DialogButtonClickListener
import app.ui.nav.FragmentBackHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentStoriesPreviewBinding
import dialogs.DialogUtils
import extensions.loadImage
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Previews a story before it is sent.
 */
class StoriesPreviewFragment : BaseFragment() {

    val viewModel: StoryPreviewViewModel by viewModel()

    val binding: FragmentStoriesPreviewBinding
        get() = viewBinding as FragmentStoriesPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first creation seeds the uri. After recreation the view model keeps its value,
        // and that value stays null if the item was discarded.
        if (!viewModel.storyItem.isInitialized) viewModel.storyItem.value = arguments?.getString("media_uri")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentStoriesPreviewBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so each new view adds its own callback, and the
        // callback goes away with that view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentBackHandler(this, 4))
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.durationButton.setOnClickListener(ClickDispatcher(binding.durationButton, 13))
        // Deleting asks first; confirming discards the story (DialogButtonClickListener kind 2).
        binding.deleteButton.setOnClickListener { DialogUtils.confirm(requireContext(), DialogButtonClickListener(this, 2)) }
        // A discarded item is null and loads as the empty string.
        viewModel.storyItem.observe(viewLifecycleOwner) { uri -> binding.image.loadImage(uri.orEmpty()) }
        // Sending shows the success screen in place of the camera and the preview.
        binding.sendButton.setOnClickListener {
            // A missing "is_video" counts as a photo. "tag_id" is cast to Int?, so an absent tag
            // goes through as null.
            viewModel.sendStory(arguments?.getBoolean("is_video") == true, binding.durationButton.duration, arguments?.get("tag_id") as Int?)
        }
        viewModel.storySent.observe(viewLifecycleOwner) {
            // The observer ignores the value itself. Any emission navigates, including the latest
            // value that LiveData hands to a newly created view.
            findNavController().navigate(R.id.storiesSuccessFragment, null, NavOptions.Builder().setPopUpTo(R.id.storiesCameraFragment, true).build())
        }
    }
}
