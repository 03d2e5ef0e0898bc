package com.garreno.app.ui.main.profile.my_subscriptions

import com.garreno.app.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's subscriptions.
 */
class MySubscriptionsFragment : BaseFragment() {
    val viewModel: Lazy<MySubscriptionsViewModel> = viewModel()
}
