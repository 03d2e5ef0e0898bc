package com.garreno.app.ui.main.product_detail

import com.garreno.app.base.BaseFragment

/**
 * A product with its modules and lessons.
 */
class ProductDetailFragment : BaseFragment()
