package com.garreno.app.ui.main.my_purchases

import com.garreno.app.base.BaseFragment
import com.garreno.app.ui.main.my_purchases.viewmodel.MyPurchasesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's purchases.
 */
class MyPurchasesFragment : BaseFragment() {

    val viewModelLazy: Lazy<MyPurchasesViewModel> = viewModel()
}
