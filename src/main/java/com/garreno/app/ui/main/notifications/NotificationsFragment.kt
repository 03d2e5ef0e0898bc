/*
 * Shows the notifications under a toolbar titled from R.string.notification and opens a
 * notification's link on request. The list loads once each time the view is created, with no
 * reload action: the request runs in the view's lifecycle scope, and a failed call hands showList
 * null instead of throwing.
 */
package com.garreno.app.ui.main.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.adapter.diff.MultiViewAdapter
import app.ui.binding.ListFragmentBinding
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.base.showList
import com.garreno.persistence.model.Notification
import kotlinx.coroutines.launch
import links.LinkUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's notifications, as the server sends them.
 */
class NotificationsFragment : BaseFragment() {

    val viewModel: NotificationsViewModel by viewModel()
    lateinit var binding: ListFragmentBinding
    val adapter by lazy { MultiViewAdapter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListFragmentBinding.inflate(inflater, container).also { binding = it }.cardRoot

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar(binding.headerView.toolbar, getString(R.string.notification))
        binding.emptyView.adapter = adapter
        binding.emptyText.root.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            // Because the scope is tied to the view's lifecycle, the request is cancelled if the
            // view is destroyed before the server answers.
            binding.showList(adapter, runCatching { viewModel.repository.api.getNotifications().body() }.getOrNull())
        }
    }

    /** Opens the link of the notification tapped; one without a link opens nothing. */
    fun openNotification(item: Notification) {
        item.url?.takeIf { it.isNotEmpty() }?.let { LinkUtils.openUrl(requireActivity(), it) }
    }
}
