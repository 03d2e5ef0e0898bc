/*
 * Lets the user write a text post, pick a tag by name and send it. The view model's tag names fill
 * the tag field's dropdown, and the send button matches the typed name back to a tag before
 * calling createPost. When createdPost emits, the post is returned as a fragment result under
 * "request_key_create_post", the keyboard is hidden and the screen navigates away. Any callbacks
 * still queued on the handler are dropped when the view goes.
 */
package com.garreno.app.ui.main.community.create_post

import app.callbacks2.ResourceObserver
import app.ui.nav.FragmentBackHandler
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentCreatePostBinding
import com.garreno.app.ui.UserViewModel
import com.garreno.persistence.model.CreatePostRequest
import directions.CreatePostDirections
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Writes a community post.
 */
class CreatePostFragment : BaseFragment() {
    /**
     * Scoped to this fragment, while userVm is shared by every fragment of the activity.
     */
    val viewModel: CreatePostViewModel by viewModel()
    private val userVm: UserViewModel by activityViewModels()
    /**
     * Posts to the main thread; onDestroyView empties its queue so nothing it holds runs against a
     * destroyed view.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Only valid once onCreateView has stored the inflated binding in viewBinding.
     */
    val binding: FragmentCreatePostBinding
        get() = viewBinding as FragmentCreatePostBinding

    fun getUserViewModel(): UserViewModel = userVm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCreatePostBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentBackHandler(this, 9))
        viewModel.tagsResult.observe(viewLifecycleOwner, ResourceObserver(this, 7))
        // Each new list of names replaces the dropdown's whole adapter.
        viewModel.tagNames.observe(viewLifecycleOwner) { binding.tagInput.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, it)) }
        // The text goes with the tag chosen by its name; the stored post closes the screen and the feed loads again.
        binding.sendButton.setOnClickListener {
            // The match is exact and case-sensitive, so with a tag "News" a typed "news" finds
            // nothing. No match, or tags not loaded yet (null), sends tag_id = null.
            val tag = viewModel.tags?.firstOrNull { it.name == binding.tagInput.text.toString() }
            viewModel.createPost(CreatePostRequest(desc = binding.descInput.text.toString(), type = "TEXT", tag_id = tag?.id))
        }
        viewModel.createdPost.observe(viewLifecycleOwner) { post ->
            setFragmentResult("request_key_create_post", bundleOf("post" to post))
            prepareExit()
            // The keyboard is hidden first, while the window and its token are still there.
            navigateTo(findNavController(), CreatePostDirections.exit())
        }
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message, not just one.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /** Before leaving: the keyboard is hidden. */
    fun prepareExit() {
        val keyboard = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The decor view's token stands for the whole window, so the keyboard is hidden whichever
        // field holds focus.
        keyboard.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
    }
}
