package com.garreno.app.ui.main.profile.my_subscriptions.subscription_detail

import com.garreno.app.base.BaseFragment

/**
 * One subscription.
 */
class SubscriptionDetailFragment : BaseFragment()
