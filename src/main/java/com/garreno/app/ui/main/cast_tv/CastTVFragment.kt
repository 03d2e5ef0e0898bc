package com.garreno.app.ui.main.cast_tv

import com.garreno.app.base.BaseFragment

/**
 * Links a TV by its connection code.
 */
class CastTVFragment : BaseFragment() {
    /** The connection code typed so far. */
    @JvmField
    var enteredText: String = ""
}
