package com.garreno.app.ui.lesson.get_lesson

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import app.callbacks2.ResourceObserver
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentGetLessonBinding
import com.garreno.persistence.model.Lesson
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opens a lesson by its id (the "Lesson" argument, of which only the id is read): loads it, then
 * shows it on the lesson screen.
 */
class GetLessonFragment : BaseFragment() {

    val viewModel: GetLessonViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentGetLessonBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.lesson.observe(viewLifecycleOwner, ResourceObserver(this, 4))
        @Suppress("DEPRECATION")
        (arguments?.getSerializable("Lesson") as? Lesson)?.id?.let { viewModel.loadLesson(it) }
    }

    /** Opens the loaded lesson's screen in place of this one; null (a failed load) opens nothing. */
    fun bindLesson(lesson: Lesson?) {
        if (lesson == null) return
        val options = NavOptions.Builder().setPopUpTo(R.id.getLessonFragment, true).build()
        navController().navigate(R.id.lesson_nav_graph, bundleOf("Lesson" to lesson), options)
    }
}
