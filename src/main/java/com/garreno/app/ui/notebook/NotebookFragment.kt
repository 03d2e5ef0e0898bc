package com.garreno.app.ui.notebook

import com.garreno.app.base.BaseFragment

/**
 * The user's notes.
 */
class NotebookFragment : BaseFragment()
