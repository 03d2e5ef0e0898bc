package com.garreno.app.ui.main.favorites

import adapter.ContentAdapter
import androidx.lifecycle.lifecycleScope
import app.task.OpenLessonAction
import com.garreno.app.base.BaseFragment
import com.garreno.app.repository.removeLessonFromFavorites
import com.garreno.app.ui.main.favorites.viewmodel.FavoritesViewModel
import com.garreno.persistence.model.Lesson
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's favourite lessons.
 */
class FavoritesFragment : BaseFragment() {

    val viewModelLazy: Lazy<FavoritesViewModel> = viewModel()

    /** The favourites list; the row being removed shows a spinner. */
    val adapter by lazy { ContentAdapter(this) }

    fun openLesson(lesson: Lesson) {
        navController().navigate(OpenLessonAction(lesson))
    }

    /** Removes [lesson] from the favourites; its row leaves the list once the server agrees. */
    fun removeFavorite(lesson: Lesson) {
        val id = lesson.id ?: return
        adapter.state = id.toString()
        adapter.notifyItemChanged(adapter.currentList.indexOf(lesson))
        viewLifecycleOwner.lifecycleScope.launch {
            val removed = runCatching { viewModelLazy.value.repository.removeLessonFromFavorites(id.toString()) }
                .getOrNull()?.isSuccessful == true
            adapter.state = null
            if (removed) adapter.submitList(adapter.currentList - lesson)
            else adapter.notifyItemChanged(adapter.currentList.indexOf(lesson))
        }
    }
}
