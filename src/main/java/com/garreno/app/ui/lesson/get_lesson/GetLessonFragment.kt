package com.garreno.app.ui.lesson.get_lesson

import com.garreno.app.base.BaseFragment

/**
 * Opens a lesson by its id.
 */
class GetLessonFragment : BaseFragment()
