/*
 * Turns each ViewPager2 page selection into a read percentage, reports it when it changes, and
 * refreshes the page counter and arrow buttons. A changed percent goes to the view model's
 * seenRequest. It is also saved locally when the fragment has a download item, and reaching 100
 * tracks completion.
 */
package com.garreno.app.ui.lesson.pdf_reader

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.util.listeners.clampPercent
import com.garreno.persistence.model.SeenRequest
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class PdfPageChangeCallback(private val fragment: PDFReaderFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (fragment.lesson == null) return
        val viewModel = fragment.viewModel
        val totalPages = viewModel.renderer?.pageCount ?: 1
        val currentPage = position + 1
        // Example: position 4 of 10 pages is page 5, and 5 / 10 * 100 gives 50; with no renderer
        // the total counts as 1, so any page gives 100 before clamping.
        val percent = (currentPage / totalPages.toFloat() * 100)
            .roundToInt().clampPercent()
        // lastOrientation holds the last reported percent, so selecting another page with the same
        // percent sends nothing.
        if (percent != fragment.lastOrientation) {
            fragment.lastOrientation = percent
            val context = fragment.requireContext()
            val lessonId = fragment.lesson?.id ?: 0
            val request = SeenRequest(lessonId, percent = percent)
            val downloadItem = fragment.navArgs.downloadItem
            viewModel.seenRequest.value = request
            if (downloadItem != null) {
                viewModel.viewModelScope.launch { saveSeenLesson(downloadItem, context, request) }
            }
            if (percent == 100) {
                fragment.imageTracker().track(lessonId.toString(), "lesson")
            }
        }
        with(fragment.binding) {
            pageCounter.text = "$currentPage / $totalPages"
            prevButton.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
            val adapter = fragment.pagerAdapter
            nextPageButton.visibility = if (adapter != null &&
                currentPage < adapter.renderer.pageCount
            ) View.VISIBLE else View.INVISIBLE
        }
    }
}
