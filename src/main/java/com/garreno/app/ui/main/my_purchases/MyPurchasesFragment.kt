package com.garreno.app.ui.main.my_purchases

import com.garreno.app.base.BaseFragment

/**
 * The user's purchases.
 */
class MyPurchasesFragment : BaseFragment()
