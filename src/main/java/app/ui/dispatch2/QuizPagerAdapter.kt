/*
 * Turns each quiz page into its own page fragment for a ViewPager2, and keeps the pages' state
 * through the given fragment manager and lifecycle.
 */
package app.ui.dispatch2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garreno.app.ui.lesson.quiz.QuizPageFragment
import com.garreno.persistence.model.QuizPage

/**
 * The quiz's pages, one fragment each.
 */
class QuizPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The owner fills this list, and pager position i shows items[i].
     */
    var items: ArrayList<QuizPage> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = QuizPageFragment.newInstance(items[position])
}
