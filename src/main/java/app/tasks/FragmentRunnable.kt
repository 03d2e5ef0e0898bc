package app.tasks

import androidx.fragment.app.Fragment
import com.garreno.app.ui.main.community.live.LiveFragment

/**
 * A screen's step run after its list has taken new items. Kind 2: a live's comments, scrolled to
 * the newest (last) one.
 */
class FragmentRunnable(val fragment: Fragment, val kind: Int) : Runnable {
    override fun run() {
        val live = fragment as LiveFragment
        val count = live.commentsAdapter?.itemCount ?: 0
        if (count > 0) live.binding.commentsList.scrollToPosition(count - 1)
    }
}
