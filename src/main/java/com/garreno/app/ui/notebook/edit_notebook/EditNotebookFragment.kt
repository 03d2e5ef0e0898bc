package com.garreno.app.ui.notebook.edit_notebook

import com.garreno.app.base.BaseFragment

/**
 * Writes a note.
 */
class EditNotebookFragment : BaseFragment()
