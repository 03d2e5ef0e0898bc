package com.garreno.app.ui.main.profile.my_subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks2.ClickDispatcher
import com.garreno.app.base.BaseFragment
import com.garreno.app.base.TextRowsAdapter
import com.garreno.app.databinding.FragmentRefreshListBinding
import com.garreno.persistence.model.Subscription
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's subscriptions.
 */
class MySubscriptionsFragment : BaseFragment() {
    val viewModel: Lazy<MySubscriptionsViewModel> = viewModel()

    /** The subscriptions, each shown by its name. */
    val adapter = TextRowsAdapter<Subscription> { it.name }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRefreshListBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding as FragmentRefreshListBinding
        binding.list.adapter = adapter
        binding.refreshButton.setOnClickListener(ClickDispatcher(this, 1))
        viewModel.value.subscriptions.observe(viewLifecycleOwner) { adapter.submitList(it.orEmpty()) }
    }
}
