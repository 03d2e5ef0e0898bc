package com.garreno.app.ui.lesson.lesson_detail

import com.garreno.app.base.BaseFragment

/**
 * A lesson with its actions.
 */
class LessonDetailFragment : BaseFragment()
