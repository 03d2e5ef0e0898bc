/*
 * Runs a quiz as a ViewPager2 with swiping turned off: an intro page, one page per question, and a
 * closing result page. Lessons flagged flowAiQuiz build their pages at once from their own
 * questions. Other lessons start with a single intro page and pass the lesson id to the view
 * model, whose pageResults are observed by a ResourceObserver. Page changes, button clicks,
 * toolbar navigation and back presses go through dispatcher objects built with this fragment and a
 * numeric index. Progress is posted to the view model as seen requests, and leaving sets a
 * fragment result before popping the back stack.
 */
package com.garreno.app.ui.lesson.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.callbacks2.DismissClickListener
import app.callbacks2.ResourceObserver
import app.ui.callbacks.DialogButtonClickListener
import app.ui.dispatch2.ClickDispatcher
import app.ui.dispatch2.PageChangeDispatcher
import app.ui.dispatch2.QuizFragmentArgs
import app.ui.dispatch2.QuizPagerAdapter
import app.ui.nav.FragmentBackHandler
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.QuizFragmentBinding
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.QuizPage
import com.garreno.persistence.model.SeenRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference

class QuizFragment : BaseFragment() {

    /**
     * Casts the base class's viewBinding, which onCreateView assigns, so it can only be used from
     * that point on.
     */
    val binding get() = viewBinding as QuizFragmentBinding
    val viewModel: QuizViewModel by viewModel()

    private val navArgs: QuizFragmentArgs by navArgs()
    @JvmField var lesson: Lesson? = null
    @JvmField var pagerAdapter: QuizPagerAdapter? = null
    /**
     * Index read by confirmExit to decide whether leaving needs a confirmation dialog.
     */
    @JvmField var currentPage = 0
    @JvmField var pendingPage = 0
    /**
     * Cleared in onDestroyView, so its referent is released together with the view.
     */
    var boundRef: WeakReference<*>? = null

    /**
     * Kept as a field so the same instance registered in onViewCreated can be unregistered in
     * onDestroyView.
     */
    private val pageCallback = PageChangeDispatcher(this, 0)

    /**
     * Intro and result pages use the fragment's lesson field, not the argument; the argument
     * supplies only the questions.
     */
    fun buildPages(lesson: Lesson) {
        val questions = lesson.questions ?: ArrayList()
        // With no questions, only the loader and the next button are hidden, and whatever adapter
        // is set stays in place.
        if (questions.size > 0) {

            // The current adapter's pages come first. Example: a non-AI lesson whose adapter holds
            // only the intro, with three questions, gives intro, three questions and result, which
            // is five pages.
            val qPages = pagerAdapter?.items ?: ArrayList()

            val pages = ArrayList<QuizPage>().apply {
                if (this@QuizFragment.lesson?.flowAiQuiz == true) add(QuizPage("INTRO", this@QuizFragment.lesson))
                addAll(qPages)
                questions.forEach { q ->
                    add(QuizPage("QUESTION", question = q))
                }
                add(QuizPage("RESULT", this@QuizFragment.lesson))
            }
            pagerAdapter = QuizPagerAdapter(childFragmentManager, lifecycle)
            pagerAdapter?.items = pages
            binding.pager.adapter = pagerAdapter
            // Without swiping, pages change only through setCurrentItem calls such as
            // goToNextPage.
            binding.pager.isUserInputEnabled = false
            pagerAdapter?.let { adapter ->
                adapter.items = pages
                adapter.notifyItemRangeInserted(1, pages.size - 1)
            }

            binding.loading.visibility = View.GONE
            binding.nextBtn.visibility = View.VISIBLE

        } else {
            binding.loading.visibility = View.GONE
            binding.nextBtn.visibility = View.GONE
        }
    }

    /**
     * Moves one page ahead with smooth scrolling. On the last page nothing happens, and with no
     * adapter itemCount counts as 0, so nothing happens either.
     */
    fun goToNextPage() {
        val next = binding.pager.currentItem + 1
        if (next < (pagerAdapter?.itemCount ?: 0)) binding.pager.setCurrentItem(next, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply { duration = 600 }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply { duration = 600 }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = QuizFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Undoes the registration from onViewCreated while binding still points at this view.
        binding.pager.unregisterOnPageChangeCallback(pageCallback)
        boundRef?.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            toolbar = binding.toolbarBinding.toolbar,
            title = getString(R.string.quiz_header)
        )
        // The empty observer still makes resourceData active for as long as the view lives.
        viewModel.resourceData.observe(viewLifecycleOwner) { }
        viewModel.pageResults.observe(viewLifecycleOwner, ResourceObserver(this, 5))
        viewModel.leave.observe(viewLifecycleOwner) { leave() }


        binding.nextBtn.setOnClickListener(ClickDispatcher(this, 0))

        binding.toolbarBinding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 1))


        // Tied to viewLifecycleOwner, so the back callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            FragmentBackHandler(this, 6))


        binding.pager.registerOnPageChangeCallback(pageCallback)

        // A null lesson id is sent as 0.
        this.lesson = navArgs.lesson
        this.lesson?.let { les ->
            if (les.flowAiQuiz) {
                buildPages(les)
            } else {
                // Questions are requested through the view model
                viewModel.lessonIdData.value = les.id ?: 0
            }
        }
        // Reports 0 percent as soon as the quiz view is created.
        reportSeenPercent(0)
        lesson = navArgs.lesson
        lesson?.let { lest ->

            if (!lest.flowAiQuiz) {

                // For non-AI lessons the pager starts with this single intro page; buildPages
                // later reads it from the adapter's items and puts it in front of the questions.
                val introPage = QuizPage("INTRO", lesson)
                val list = arrayListOf(introPage)
                pagerAdapter = QuizPagerAdapter(childFragmentManager, lifecycle).apply {
                    this.items = list
                }
                binding.pager.adapter = pagerAdapter
                binding.pager.isUserInputEnabled = false
            }
        }

    }

    /**
     * Posts progress for the current lesson, using id 0 when there is none, to seenRequest,
     * replacing any earlier value.
     */
    fun reportSeenPercent(percent: Int) {
        val lessonId = lesson?.id ?: 0

        val request = SeenRequest(
            lesson_id = lessonId,
            percent = percent
        )

        viewModel.seenRequest.value = request

        // Se raggiunto il 100%, traccia il completamento
        if (percent == 100) {
            imageTracker().track(lessonId.toString(), "lesson")
        }
    }

    // Disabilita/abilita il bottone avanti
    fun setNextEnabled(enabled: Boolean) {
        binding.nextBtn.isEnabled = enabled
        // Content is dimmed to 35 percent opacity while moving ahead is disabled.
        binding.content.alpha = if (enabled) 1f else 0.35f
    }

    fun confirmExit() {
        // Dialog di conferma solo se siamo in una domanda
        if (currentPage == 0 || currentPage == (pagerAdapter?.itemCount ?: 0) - 1) {
            leave()
            return
        }

        MaterialAlertDialogBuilder(requireContext()).setTitle(getString(R.string.sure_sure))
            .setMessage(getString(R.string.exit_quiz_message))
            .setPositiveButton(getString(R.string.lesson_completed), DialogButtonClickListener(this, 3))
            .setNegativeButton(getString(R.string.cancel), DismissClickListener(2)).show()
    }

    /** Leaves the quiz for its lesson, telling it to reload its state. */
    fun leave() {
        // The lesson goes under the key "Lesson", or an empty bundle is sent when there is none,
        // and this fragment then leaves the back stack.
        val bundle = lesson?.let { bundleOf("Lesson" to it) } ?: bundleOf()
        setFragmentResult("request_key_open_lesson", bundle)
        navController().popBackStack()
    }

}
