package com.garreno.app.ui.main.community.create_post

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.garreno.app.base.BaseFragment

/**
 * Writes a community post.
 */
class CreatePostFragment : BaseFragment() {

    /** Before leaving: the keyboard is hidden. */
    fun prepareExit() {
        val keyboard = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
    }
}
