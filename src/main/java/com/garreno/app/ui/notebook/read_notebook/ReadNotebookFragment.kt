package com.garreno.app.ui.notebook.read_notebook

import com.garreno.app.base.BaseFragment

/**
 * Reads a note.
 */
class ReadNotebookFragment : BaseFragment()
