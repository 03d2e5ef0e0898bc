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
import androidx.fragment.app.activityViewModels
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentCreatePostBinding
import com.garreno.app.ui.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Writes a community post.
 */
class CreatePostFragment : BaseFragment() {
    val viewModel: CreatePostViewModel by viewModel()
    private val userVm: UserViewModel by activityViewModels()
    val handler = Handler(Looper.getMainLooper())

    val binding: FragmentCreatePostBinding
        get() = viewBinding as FragmentCreatePostBinding

    fun getUserViewModel(): UserViewModel = userVm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCreatePostBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentBackHandler(this, 9))
        viewModel.tagsResult.observe(viewLifecycleOwner, ResourceObserver(this, 7))
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /** Before leaving: the keyboard is hidden. */
    fun prepareExit() {
        val keyboard = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
    }
}
