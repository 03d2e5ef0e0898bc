/*
 * Runs the search screen. The search button's clicks go to ClickDispatcher with kind 2. Whatever
 * the view model publishes in results is flattened into one list: lessons first, then products,
 * then posts. A single TextRowsAdapter shows that list, labelling each row by its type and sending
 * taps to open, which chooses where to navigate from the item's type.
 */
package com.garreno.app.ui.main.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DiffUtil
import app.callbacks2.ClickDispatcher
import app.task.OpenLessonAction
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.base.TextRowsAdapter
import com.garreno.app.databinding.FragmentSearchBinding
import com.garreno.app.ui.main.search.viewmodel.SearchViewModel
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.Product
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Search: the typed terms and their search button (app.callbacks2.ClickDispatcher kind 2 submits them), then the
 * lessons, products and posts found, a row each that opens it; with nothing found, the empty state.
 */
class SearchFragment : BaseFragment() {
    val viewModel: SearchViewModel by viewModel()

    val binding: FragmentSearchBinding
        get() = viewBinding as FragmentSearchBinding

    /**
     * Any item that is not a Lesson or a Product is cast to Post, so results must be of one of
     * these three types.
     */
    val adapter = TextRowsAdapter(SameResult, ::open) {
        when (it) {
            is Lesson -> it.name
            is Product -> it.name
            else -> (it as Post).desc
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSearchBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.searchButton.setOnClickListener(ClickDispatcher(this, 2))
        binding.results.adapter = adapter
        // A null result and missing groups both become no rows through orEmpty; for example, 2
        // lessons and null posts give 2 rows, and null gives 0 rows and shows the empty state.
        viewModel.results.observe(viewLifecycleOwner) { found ->
            val rows = found?.lessons.orEmpty() + found?.products.orEmpty() + found?.posts.orEmpty()
            binding.empty.root.isVisible = rows.isEmpty()
            adapter.submitList(rows)
        }
    }

    /** Opens the lesson, product or post of a row. */
    private fun open(item: Any) {
        // A product is not opened here: it goes back to the main screen as the
        // request_key_open_product result, and a post goes to postDetailFragmentV2 as the "post"
        // argument.
        when (item) {
            is Lesson -> navController().navigate(OpenLessonAction(item))
            is Product -> { setFragmentResult("request_key_open_product", bundleOf("product" to item)); navController().popBackStack(R.id.mainFragment, false) }
            else -> navController().navigate(R.id.postDetailFragmentV2, bundleOf("post" to item))
        }
    }

    /** Results of any kind are the same row when equal. */
    private object SameResult : DiffUtil.ItemCallback<Any>() {
        /**
         * Identity is plain equality, so a result whose fields changed counts as a removal plus an
         * insertion rather than an update in place.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
