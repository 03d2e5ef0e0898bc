package com.garreno.app.ui.main.profile.my_subscriptions

import com.garreno.app.base.BaseFragment

/**
 * The user's subscriptions.
 */
class MySubscriptionsFragment : BaseFragment()
