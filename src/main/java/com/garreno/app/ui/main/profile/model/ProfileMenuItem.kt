package com.garreno.app.ui.main.profile.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An entry of the profile menu: [name] identifies it, [title] and [icon] are its label and icon.
 */
data class ProfileMenuItem(
    val name: String,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
)
