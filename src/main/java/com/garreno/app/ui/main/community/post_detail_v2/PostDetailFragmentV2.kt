package com.garreno.app.ui.main.community.post_detail_v2

import adapter.ContentAdapter
import app.ui.nav.FragmentBackHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.comments.PostCommentsAdapter
import app.comments.PostCommentViewHolder
import app.ui.callbacks.DialogButtonClickListener
import dialogs.DialogUtils
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentPostDetailV2Binding
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.PostComment
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Intent
import links.LinkUtils
import post.PostHost

/**
 * A community post with its comments.
 */
class PostDetailFragmentV2 : BaseFragment(), PostHost, PostCommentViewHolder.Listener {

    val viewModel: PostDetailViewModel by viewModel()

    val postDetailViewModel: PostDetailViewModel
        get() = viewModel

    /** The post shown: the one opened (the "post" argument), then the server's version of it. */
    var post: Post? = null

    val postDetail: Post?
        get() = post

    /** Whether the screen shows the post alone, without its list to go back to. */
    var onlyPost = false

    /** The comment the user asked to delete, until they confirm. */
    val warnDeleteComment = MutableLiveData<PostComment?>()

    /** The post's comments, once their list is shown. */
    var commentsAdapter: ListAdapter<PostComment, *>? = null

    val binding: FragmentPostDetailV2Binding
        get() = viewBinding as FragmentPostDetailV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        post = arguments?.getSerializable("post") as? Post
        viewModel.postDetail.observe(this) { post = it }
        refreshData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPostDetailV2Binding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentBackHandler(this, 13))
        val comments = PostCommentsAdapter(this, ::confirmDelete).also { commentsAdapter = it }
        // The post (as opened, then as the server sends it) in its row above its comments; the row's comment button opens the comment board.
        // The server's post is bound again, as the row's diff compares only its comment count and poll (a post opened by its id alone would stay empty).
        val postRow = ContentAdapter(this)
        binding.commentsList.adapter = ConcatAdapter(postRow, comments)
        postRow.submitList(listOfNotNull(post))
        viewModel.postDetail.observe(viewLifecycleOwner) { postRow.submitList(listOf(it)) { postRow.notifyItemChanged(0) } }
        viewModel.commentRequest.observe(viewLifecycleOwner) { binding.boardCommentInclude.root.visibility = View.VISIBLE }
        viewLifecycleOwner.lifecycleScope.launch {
            val id = post?.id ?: return@launch
            comments.submitList(runCatching { viewModel.repository.api.getPostComments(id.toString(), null, null, null).body() }.getOrNull())
        }
        // A comment the server has deleted leaves the list.
        viewModel.deletedComment.observe(viewLifecycleOwner) { deleted -> comments.submitList(comments.currentList.filter { it.id != deleted.id }) }
        // The board sends the typed comment; the one the server stores joins the list.
        val board = binding.boardCommentInclude
        board.sendButton.setOnClickListener { post?.id?.let { viewModel.sendComment(it, board.commentInput.text.toString()) } }
        viewModel.commentLiveData.observe(viewLifecycleOwner) { sent ->
            comments.submitList(comments.currentList + sent)
            board.commentInput.text.clear()
        }
    }

    /** Loads the post again from the server. */
    fun refreshData() {
        post?.id?.let { viewModel.loadPost(it) }
    }

    /** A long press on a comment asks before deleting it; confirming deletes it (DialogButtonClickListener). */
    fun confirmDelete(comment: PostComment) {
        warnDeleteComment.value = comment
        DialogUtils.confirm(requireContext(), DialogButtonClickListener(this, 5))
    }

    override fun onLikeClicked(comment: PostComment) = viewModel.likeComment(comment, true)

    override fun onUnlikeClicked(comment: PostComment) = viewModel.likeComment(comment, false)

    /** In picture-in-picture only the video shows, without its controls. */
    fun onEnterPictureInPicture() {
        binding.playerView.useController = false
    }

    fun onExitPictureInPicture() {
        binding.playerView.useController = true
    }

    fun closeComment() {
        binding.boardCommentInclude.root.visibility = View.GONE
    }

    /** Leaves the post shown alone. */
    fun closePost() {
        findNavController().popBackStack()
    }

    /** Opens [url] outside the app; a null or empty one does nothing. */
    fun openUrl(url: String?) {
        if (!url.isNullOrEmpty()) LinkUtils.openUrl(requireActivity(), url)
    }

    /** A tap on the post's media opens its action's link; a post without one opens its screen (as its comment button). */
    override fun onPostClick(position: Int, post: Post?) {
        if (post != null && post.action?.url.isNullOrEmpty()) onCommentClick(post) else openUrl(post?.action?.url)
    }

    override fun onCallToActionClick(post: Post) {
        openUrl(post.call_to_action_link)
    }

    override fun onLikeClick(position: Int, post: Post) {
        viewModel.likePost(post)
    }

    override fun onCommentClick(post: Post) {
        viewModel.commentRequest.value = post
    }

    override fun onShareClick(post: Post) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, post.desc)
        startActivity(Intent.createChooser(send, null))
    }
}
