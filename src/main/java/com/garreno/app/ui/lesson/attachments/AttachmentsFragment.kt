package com.garreno.app.ui.lesson.attachments

import com.garreno.app.base.BaseFragment

/**
 * The attachments of a lesson.
 */
class AttachmentsFragment : BaseFragment()
