/*
 * Shows the user's subscriptions, each by its name. The view model loads them once when they are
 * first observed and again whenever its reloadTrigger is set. Each result, either the list or null
 * on failure, goes to showList. The retry button's clicks go to ClickDispatcher with this fragment
 * and kind 1.
 */
package com.garreno.app.ui.main.profile.my_subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks2.ClickDispatcher
import app.ui.binding.ListFragmentBinding
import com.garreno.app.base.BaseFragment
import com.garreno.app.base.TextRowsAdapter
import com.garreno.app.base.onRetry
import com.garreno.app.base.showList
import com.garreno.persistence.model.Subscription
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's subscriptions.
 */
class MySubscriptionsFragment : BaseFragment() {
    val viewModel: Lazy<MySubscriptionsViewModel> = viewModel()

    /** The subscriptions, each shown by its name. */
    val adapter = TextRowsAdapter { (it as Subscription).name }

    lateinit var binding: ListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListFragmentBinding.inflate(inflater, container).also { binding = it }.cardRoot

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.emptyView.adapter = adapter
        binding.onRetry(ClickDispatcher(this, 1))
        // Observing with the view's lifecycle means a recreated view receives the last result
        // again.
        viewModel.value.subscriptions.observe(viewLifecycleOwner) { binding.showList(adapter, it) }
    }
}
