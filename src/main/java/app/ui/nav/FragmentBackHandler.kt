/*
 * Handles a back press by switching on kind, casting target to the screen that kind expects and
 * running that screen's exit logic. The secondary constructors set kind and the enabled flag: a
 * NavController always becomes kind 7, created disabled, and a lambda always becomes kind 11 with
 * the caller's flag. A BaseFragment takes an explicit kind, so a kind that does not match the
 * fragment's class fails with ClassCastException on the first back press.
 */
package app.ui.nav

import a1.c_2

import android.view.View

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.garreno.app.base.BaseFragment
import com.garreno.app.ui.app_disabled.AppDisabledFragment
import com.garreno.app.ui.auth.register.RegisterFragment
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.app.ui.lesson.pdf_reader.PDFReaderFragment
import com.garreno.app.ui.lesson.quiz.QuizFragment
import com.garreno.app.ui.main.cast_tv.CastTVFragment
import com.garreno.app.ui.main.community.create_post.CreatePostFragment
import com.garreno.app.ui.main.community.live.LiveFragment
import com.garreno.app.ui.main.community.post_detail_v2.PostDetailFragmentV2
import com.garreno.app.ui.main.edit_profile.EditProfileFragment
import com.garreno.app.ui.main.email_confirmation.EmailConfirmationFragment
import com.garreno.app.ui.main.home.HomeFragment
import com.garreno.app.ui.notebook.edit_notebook.EditNotebookFragment
import com.garreno.app.ui.stories.preview.StoriesPreviewFragment
import com.garreno.app.utils.webview.WebviewFragment

import directions.CreatePostDirections

import e.r_2

/**
 * Back-press callback; [kind] selects which back handling runs for [target].
 */
class FragmentBackHandler private constructor(
    val kind: Int,
    val target: Any,
    enabled: Boolean = true,
) : r_2(enabled) {

    override fun b() {
        when (kind) {
            // Finishes the whole host activity instead of popping a destination.
            0 -> (target as AppDisabledFragment).requireActivity().finish()
            1 -> {
                val fragment = target as RegisterFragment
                // The user is saved before popping, while the fragment is still current.
                fragment.saveRegisteredUser()
                fragment.findNavController().popBackStack()
            }
            2 -> {
                val fragment = target as EditNotebookFragment
                // Pops only when showConfirmDialog returns false; a true result leaves the screen
                // in place.
                if (!fragment.showConfirmDialog()) {
                    fragment.findNavController().popBackStack()
                }
            }
            3 -> {
                val fragment = target as LessonDetailFragment
                // An open quiz explanation is closed first, and only a later press reaches the
                // rating and exit checks.
                if (fragment.binding.itemQuizContent.layoutQuizExplanation.visibility == View.VISIBLE) {
                    fragment.clickedExplanationActual()
                } else {
                    // Rating is forced only for subscribers who have seen the lesson but not rated it yet.
                    val forceRating = fragment.userSubscriptionManager.checkIsUserHaveSubscription() &&
                        fragment.appConfig.cache.get()?.features?.force_rating == true &&
                        fragment.lessonSeen.lesson_seen == true &&
                        fragment.lessonSeen.rating == null
                    // Order sets priority: a forced rating wins over an open child fragment, and
                    // moveBack runs only when neither applies.
                    when {
                        forceRating -> fragment.requestRating(true)
                        fragment.childFragmentShown -> fragment.checkChildFragmentShow()
                        else -> fragment.moveBack()
                    }
                }
            }
            // Goes through the on-screen button's click handler so both back paths behave the
            // same.
            4 -> (target as StoriesPreviewFragment).binding.backButton.performClick()
            5 -> {
                val fragment = target as PDFReaderFragment
                val lesson = fragment.lesson
                // With no lesson, c_2.d() supplies the bundle instead, so G always receives a
                // non-null one.
                val bundle = if (lesson != null) c_2.e(Pair("Lesson", lesson)) else null
                Hc.a_2.G(bundle ?: c_2.d(), fragment, "request_key_open_lesson")
                fragment.findNavController().popBackStack()
            }
            6 -> (target as QuizFragment).confirmExit()
            7 -> (target as NavController).popBackStack()
            8 -> (target as CastTVFragment).executeBack()
            9 -> {
                val fragment = target as CreatePostFragment
                fragment.prepareExit()
                fragment.navigateTo(fragment.findNavController(), CreatePostDirections.exit())
            }
            10 -> WebviewFragment.onBackPressed(target as WebviewFragment)
            // The lambda receives this callback itself as its argument.
            11 -> (target as (Any?) -> Any?).invoke(this)
            12 -> (target as LiveFragment).onBackBtnPressed()
            13 -> {
                val fragment = target as PostDetailFragmentV2
                val boardCommentLayoutRoot = fragment.binding.boardCommentInclude.root
                // An open comment panel is closed first, then a single-post view is closed, and
                // only otherwise are counts updated and the result sent.
                if (boardCommentLayoutRoot.visibility == View.VISIBLE) {
                    fragment.closeComment()
                } else if (fragment.onlyPost) {
                    fragment.closePost()
                } else {
                    // Each comment counts once plus once per reply.
                    fragment.post?.comments_count =
                        fragment.commentsAdapter?.currentList?.sumOf { (it?.reply?.size ?: 0) + 1 }
                    // has_comment is only ever raised from false, becoming true when
                    // commentLiveData holds a value; a null post or flag is left untouched.
                    if (fragment.post?.has_comment == false) {
                        fragment.post?.has_comment = fragment.viewModel.commentLiveData.value != null
                    }
                    val post = fragment.post
                    val bundle = if (post != null) c_2.e(Pair("post", post), Pair("type", "update")) else null
                    Hc.a_2.G(bundle ?: c_2.d(), fragment, "request_post_detail")
                    fragment.findNavController().popBackStack()
                }
            }
            14 -> {
                val fragment = target as EditProfileFragment
                // Unlike kind 2, this pops whatever showConfirmDialog reports.
                fragment.showConfirmDialog()
                fragment.findNavController().popBackStack()
            }
            15 -> (target as EmailConfirmationFragment).redirectIfEmailConfirmed()
            else -> {
                val fragment = target as HomeFragment
                // Without a homeSettings view in the binding, back navigates up instead.
                if (fragment.binding.homeSettings != null) {
                    fragment.checkIsHomeSettings()
                } else {
                    fragment.findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Any kind that reaches b() and is not 0 to 15 is treated as a HomeFragment.
     */
    constructor(fragment: BaseFragment, kind: Int) : this(kind, fragment)
    constructor(navController: NavController) : this(7, navController, false)
    constructor(callback: (Any?) -> Any?, enabled: Boolean) : this(11, callback, enabled)
}
