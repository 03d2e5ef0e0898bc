package com.garreno.app.ui.main.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks2.ClickDispatcher
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentSearchBinding
import com.garreno.app.ui.main.search.viewmodel.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Search: the typed terms and their search button (app.callbacks2.ClickDispatcher kind 2 submits them).
 */
class SearchFragment : BaseFragment() {
    val viewModel: SearchViewModel by viewModel()

    val binding: FragmentSearchBinding
        get() = viewBinding as FragmentSearchBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSearchBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.searchButton.setOnClickListener(ClickDispatcher(this, 2))
    }
}
