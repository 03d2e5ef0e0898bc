package com.garreno.app.ui.main.community.live

import app.callbacks2.ResourceObserver
import app.ui.nav.FragmentBackHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListAdapter
import com.garreno.app.base.BaseFragment
import app.comments.PostCommentsAdapter
import com.garreno.app.databinding.FragmentLiveBinding
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.PostComment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A live post with its comments.
 */
class LiveFragment : BaseFragment() {

    private val viewModel: LiveViewModel by viewModel()

    /** The live shown: the one opened (the "post" argument), then the server's version of it. */
    var post: Post? = null

    /** The comments list's adapter, once the list is shown. */
    var commentsAdapter: ListAdapter<PostComment, *>? = null

    val binding: FragmentLiveBinding
        get() = viewBinding as FragmentLiveBinding

    /** Whether the live is playing now. */
    val isStreaming: Boolean
        get() = binding.playerView.player?.isPlaying == true

    fun liveViewModel(): LiveViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        post = arguments?.getSerializable("post") as? Post
        viewModel.post.observe(this) { post = it }
        // The live is loaded as it opens, then its comments.
        if (viewModel.postId.value == null) post?.id?.let { viewModel.postId.value = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLiveBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentBackHandler(this, 12))
        commentsAdapter = PostCommentsAdapter().also { binding.commentsList.adapter = it }
        viewModel.comments.observe(viewLifecycleOwner) { commentsAdapter?.submitList(it) }
        viewModel.sentComment.observe(viewLifecycleOwner, ResourceObserver(this, 8))
        binding.sendButton.setOnClickListener {
            viewModel.commentToSend.value = PostComment(postId = post?.id, comment = binding.commentInput.text.toString())
        }
    }

    /** Leaves the live. */
    fun onBackBtnPressed() {
        findNavController().popBackStack()
    }
}
