package com.garreno.app.ui.lesson.lesson_detail

import androidx.lifecycle.lifecycleScope
import app.comments.PostCommentsAdapter
import app.common.SnackbarHelper
import app.ui.callbacks.DialogButtonClickListener
import com.garreno.app.R
import com.garreno.app.api.Resource
import com.garreno.app.repository.getInitialComments
import com.garreno.persistence.model.PostComment
import com.google.android.material.snackbar.Snackbar
import dialogs.DialogUtils
import kotlinx.coroutines.launch

/**
 * The lesson's comments, listed from the server again after each one sent or deleted, with the input that sends one
 * (SendComment); a long press on one's own comment asks before deleting it. A comment the server refuses shows its
 * reason as the screen shows its errors.
 */
fun LessonDetailFragment.showComments() {
    val lessonId = lesson.id ?: return
    val comments = PostCommentsAdapter(onLongPress = ::confirmDeleteComment)
    binding.commentsList.adapter = comments
    val load = {
        viewLifecycleOwner.lifecycleScope.launch {
            comments.submitList(runCatching { viewModel.repository.getInitialComments(lessonId).body() }.getOrNull())
        }
    }
    load()
    binding.sendComment.setOnClickListener {
        viewModel.commentToSend.value = PostComment(postId = lessonId, comment = binding.commentInput.text.toString())
    }
    viewModel.sentComment.observe(viewLifecycleOwner) { result ->
        when (result.status) {
            Resource.Status.SUCCESS -> result.consumeData()?.let { binding.commentInput.text.clear(); load() }
            Resource.Status.ERROR -> result.consumeError()?.let { error ->
                val snackbar = Snackbar.make(binding.root, error.message ?: getString(R.string.generic_error), Snackbar.LENGTH_LONG)
                SnackbarHelper.styleAndShow(binding.root, R.color.snackbar_error_background, snackbar.view, R.color.snackbar_error_text, snackbar)
            }
            else -> {}
        }
    }
    viewModel.deleteCommentResult.observe(viewLifecycleOwner) { result ->
        if (result.status == Resource.Status.SUCCESS) load()
    }
}

/** Asks before deleting [comment], when it is the user's own; confirming deletes it (DialogButtonClickListener kind 1). */
fun LessonDetailFragment.confirmDeleteComment(comment: PostComment) {
    if (comment.appuser?.id == null || comment.appuser?.id != sessionManager().getUser()?.id) return
    warnDeleteComment.value = comment
    DialogUtils.confirm(requireContext(), DialogButtonClickListener(this, 1))
}
