package com.garreno.app.ui.main.notifications

import com.garreno.app.base.BaseFragment
import com.garreno.persistence.model.Notification
import links.LinkUtils

/**
 * The user's notifications.
 */
class NotificationsFragment : BaseFragment() {

    /** Opens the link of the notification tapped; one without a link opens nothing. */
    fun openNotification(item: Notification) {
        item.url?.takeIf { it.isNotEmpty() }?.let { LinkUtils.openUrl(requireActivity(), it) }
    }
}
