/*
 * Reacts to the status of a favourite request and updates the lesson detail screen through the
 * fragment's favorite view, view model, adapter and a Snackbar. The index chosen at construction
 * picks the branch: 0 marks the lesson favourite on success, and any other value clears it.
 * LOADING puts the adapter into its LOADING state, while ERROR resets the adapter state and shows
 * a long Snackbar coloured from resources. Each branch reads its payload through consumeData or
 * consumeError, and work happens only when those return non-null.
 */
package com.garreno.app.ui.lesson.lesson_detail

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.garreno.app.api.Resource
import com.google.android.material.snackbar.Snackbar
import app.network.ConsumableResource
import okhttp3.ResponseBody
import app.task.LessonDetailRunnable

/**
 * Holds the fragment itself, so each callback reads the fragment's favorite view, view model,
 * adapter, binding and handler at the moment the status arrives.
 */
class FavoriteResultObserver(
    private val fragment: LessonDetailFragment,
    private val index: Int
) : Observer<ConsumableResource> {

    override fun onChanged(response: ConsumableResource) {
        // Only 0 is matched here; 1, -1 or any other index all take the else branch.
        when (index) {
            0 -> {
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        response.consumeData()?.let {
                            fragment.favoriteView().setFavorite(true)
                            fragment.viewModel().updateDownloadFavorite(
                                downloadItem = fragment.downloadItem,
                                context = fragment.requireContext(),
                                isFavorite = true
                            )
                            // After the favourite is stored, a LessonDetailRunnable with argument
                            // 1 is posted on the fragment's handler to run 500 ms later; unlike
                            // the other success branch, the adapter state is left unchanged here.
                            fragment.handler.postDelayed(
                                LessonDetailRunnable(fragment, 1),
                                500L
                            )
                        }
                    }

                    Resource.Status.LOADING -> {
                        fragment.adapter?.setFavoriteState(
                            LessonDetailAdapter.FavoriteRequestState.LOADING
                        )
                    }

                    Resource.Status.ERROR ->
                        response.consumeError()?.let {
                            // NORMAL is the adapter state that shows imgAdd, so a failed request
                            // returns the row to its not-favourite look.
                            fragment.adapter?.setFavoriteState(
                                LessonDetailAdapter.FavoriteRequestState.NORMAL
                            )
                            // This Snackbar is anchored to the recycler view, while the other
                            // branch anchors to the binding root; both use the same string
                            // resource and the same two colour resources.
                            val snackbar = Snackbar.make(
                                fragment.binding().recyclerView,
                                fragment.getString(2132017598),
                                Snackbar.LENGTH_LONG
                            )
                            snackbar.view.setBackgroundColor(
                                ContextCompat.getColor(
                                    fragment.binding().recyclerView.context,
                                    2131100960
                                )
                            )
                            snackbar.setTextColor(
                                ContextCompat.getColor(
                                    fragment.binding().recyclerView.context,
                                    2131100963
                                )
                            )
                            snackbar.show()
                        }

                    else -> {}
                }
            }

            else -> {
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        response.consumeData()?.let {
                            fragment.favoriteView().setFavorite(false)
                            fragment.viewModel().updateDownloadFavorite(
                                downloadItem = fragment.downloadItem,
                                context = fragment.requireContext(),
                                isFavorite = false
                            )
                            // The adapter returns to NORMAL right away, which shows imgAdd and
                            // hides the check animation.
                            fragment.adapter?.setFavoriteState(
                                LessonDetailAdapter.FavoriteRequestState.NORMAL
                            )
                        }
                    }

                    Resource.Status.LOADING -> {
                        fragment.adapter?.setFavoriteState(
                            LessonDetailAdapter.FavoriteRequestState.LOADING
                        )
                    }

                    Resource.Status.ERROR ->
                        response.consumeError()?.let {
                            // INITIAL_FAVORITE shows the check animation at full progress without
                            // playing it, so a failed request leaves the row looking favourite, as
                            // it did before.
                            fragment.adapter?.setFavoriteState(
                                LessonDetailAdapter.FavoriteRequestState.INITIAL_FAVORITE
                            )
                            val snackbar = Snackbar.make(
                                fragment.binding().root,
                                fragment.getString(2132017598),
                                Snackbar.LENGTH_LONG
                            )
                            snackbar.view.setBackgroundColor(
                                ContextCompat.getColor(
                                    fragment.binding().root.context,
                                    2131100960
                                )
                            )
                            snackbar.setTextColor(
                                ContextCompat.getColor(
                                    fragment.binding().root.context,
                                    2131100963
                                )
                            )
                            snackbar.show()
                        }

                    else -> {}
                }
            }
        }
    }
}
