/*
 * Lists the user's favourite lessons and lets the user open or remove one. The view model's
 * clickEvent starts a load as soon as the view observes it and again each time it is set. Each
 * load asks the repository for the favourites and hands the body to showList, or null when the
 * call fails. Removal marks the row by putting the lesson's id into the adapter's state, calls the
 * server, then clears the mark and drops the row only on a successful answer.
 */
package com.garreno.app.ui.main.favorites

import adapter.ContentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.task.OpenLessonAction
import app.ui.binding.ListFragmentBinding
import com.garreno.app.base.BaseFragment
import com.garreno.app.base.onRetry
import com.garreno.app.base.showList
import com.garreno.app.repository.getUserFavoritesLessons
import com.garreno.app.repository.removeLessonFromFavorites
import com.garreno.app.ui.main.favorites.viewmodel.FavoritesViewModel
import com.garreno.persistence.model.Lesson
import com.pspdfkit.ui.ClickHandler
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's favourite lessons.
 */
class FavoritesFragment : BaseFragment() {

    val viewModelLazy: Lazy<FavoritesViewModel> = viewModel()

    /** The favourites list; the row being removed shows a spinner. */
    val adapter by lazy { ContentAdapter(this) }

    lateinit var binding: ListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListFragmentBinding.inflate(inflater, container).also { binding = it }.cardRoot

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.emptyView.adapter = adapter
        binding.onRetry(ClickHandler(this, 5))
        // clickEvent starts as true, and LiveData replays that value to each new view lifecycle,
        // so the list loads when the view first opens and again after it is recreated.
        viewModelLazy.value.clickEvent.observe(viewLifecycleOwner) { loadList() }
    }

    /** Lists the favourite lessons the server sends. */
    private fun loadList() {
        binding.emptyText.root.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            binding.showList(adapter, runCatching { viewModelLazy.value.repository.getUserFavoritesLessons().body() }.getOrNull())
        }
    }

    fun openLesson(lesson: Lesson) {
        navController().navigate(OpenLessonAction(lesson))
    }

    /** Removes [lesson] from the favourites; its row leaves the list once the server agrees. */
    fun removeFavorite(lesson: Lesson) {
        val id = lesson.id ?: return
        // The id is set as the adapter's state before the row is redrawn, so the redraw already
        // sees the row as being removed.
        adapter.state = id.toString()
        adapter.notifyItemChanged(adapter.currentList.indexOf(lesson))
        viewLifecycleOwner.lifecycleScope.launch {
            val removed = runCatching { viewModelLazy.value.repository.removeLessonFromFavorites(id.toString()) }
                .getOrNull()?.isSuccessful == true
            adapter.state = null
            // On success a new list without the lesson is submitted; on failure the row is only
            // redrawn with the cleared state, so it stays in the list.
            if (removed) adapter.submitList(adapter.currentList - lesson)
            else adapter.notifyItemChanged(adapter.currentList.indexOf(lesson))
        }
    }
}
