package com.garreno.app.ui.terms

import com.garreno.app.base.BaseFragment

/**
 * Terms of use.
 */
class TermsFragment : BaseFragment()
