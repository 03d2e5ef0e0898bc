/*
 * Shows one quiz page from a QuizPage that newInstance stores as a Serializable argument, with the
 * layout chosen by the page's type. onCreateView inflates and keeps the binding, onViewCreated
 * fills it, and onDestroyView drops it, so the binding is non-null only between those calls. On a
 * question page, every edit of the answer tells the parent QuizFragment whether Next may be
 * enabled.
 */
package com.garreno.app.ui.lesson.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.garreno.app.R
import com.garreno.app.databinding.QuizPageBinding
import com.garreno.persistence.model.QuizPage

/**
 * One page of the quiz: the intro (the quiz's name), a question (Next waits for an answer) or the
 * result.
 */
class QuizPageFragment : Fragment() {

    private var binding: QuizPageBinding? = null

    /**
     * Read from the arguments on each access; requireArguments throws when the fragment was not
     * made by newInstance.
     */
    private val page: QuizPage
        @Suppress("DEPRECATION")
        get() = requireArguments().getSerializable(ARG_PAGE) as QuizPage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = QuizPageBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null binding means the view is already gone, so nothing is filled.
        val binding = binding ?: return
        when (page.type) {
            "QUESTION" -> {
                binding.pageTitle.text = page.question?.title
                binding.answer.visibility = View.VISIBLE
                // Blank text, such as only spaces, disables Next and any other text enables it;
                // nothing happens when the parent is not a QuizFragment.
                binding.answer.doAfterTextChanged { text ->
                    (parentFragment as? QuizFragment)?.setNextEnabled(!text.isNullOrBlank())
                }
            }
            "RESULT" -> {
                binding.pageTitle.text = getString(R.string.quiz_result)
                binding.pageText.text = page.lesson?.name
            }
            else -> {
                binding.pageTitle.text = page.lesson?.name
                binding.pageText.text = getString(R.string.quiz_intro)
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PAGE = "page"

        fun newInstance(page: QuizPage) = QuizPageFragment().apply { arguments = bundleOf(ARG_PAGE to page) }
    }
}
