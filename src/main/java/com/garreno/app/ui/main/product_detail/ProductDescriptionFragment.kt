package com.garreno.app.ui.main.product_detail

import com.garreno.app.base.BaseFragment

/**
 * The description of a product.
 */
class ProductDescriptionFragment : BaseFragment()
