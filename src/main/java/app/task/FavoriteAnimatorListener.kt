/*
 * Puts a lesson detail adapter's favorite request state back to INITIAL_FAVORITE when an animation
 * ends. The start, repeat and cancel callbacks do nothing.
 */
package app.task

import android.animation.Animator
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailAdapter

/**
 * Resets the adapter's favorite request state when the animation ends.
 */
class FavoriteAnimatorListener(
    val adapter: LessonDetailAdapter,
) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) = Unit

    override fun onAnimationRepeat(p0: Animator) = Unit

    override fun onAnimationEnd(p0: Animator) {
        adapter.favoriteState = LessonDetailAdapter.FavoriteRequestState.INITIAL_FAVORITE
    }

    override fun onAnimationCancel(p0: Animator) = Unit
}
