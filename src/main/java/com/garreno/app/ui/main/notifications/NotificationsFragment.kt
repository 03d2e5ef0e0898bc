package com.garreno.app.ui.main.notifications

import com.garreno.app.base.BaseFragment

/**
 * The user's notifications.
 */
class NotificationsFragment : BaseFragment()
