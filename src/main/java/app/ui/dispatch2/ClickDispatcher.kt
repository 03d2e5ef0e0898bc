package app.ui.dispatch2

import android.view.View
import com.garreno.app.ui.lesson.quiz.QuizFragment

/**
 * The quiz's clicks: [kind] 0 is the next button (next page), any other value the toolbar's back
 * (leave, after confirming mid-quiz).
 */
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = target as QuizFragment
        when (kind) {
            0 -> fragment.goToNextPage()
            else -> fragment.confirmExit()
        }
    }
}
