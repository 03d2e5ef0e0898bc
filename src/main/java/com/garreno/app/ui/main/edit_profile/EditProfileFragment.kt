package com.garreno.app.ui.main.edit_profile

import com.garreno.app.base.BaseFragment

/**
 * Edits the user's profile.
 */
class EditProfileFragment : BaseFragment()
