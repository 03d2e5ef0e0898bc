/*
 * Drives the quiz through LessonScreens. openQuiz clicks the detail screen's open button and waits
 * until navigation reaches quizFragment and the pager has five pages. Back on the first page
 * returns straight to lessonDetailFragment. After nextBtn, back keeps quizFragment and raises a
 * dialog showing exit_quiz_message, and its positive button returns to the detail screen.
 */
package com.garreno.app.ui.lesson.quiz

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Back on the quiz: the intro leaves at once, a question asks first and "leave" leaves. */
@RunWith(AndroidJUnit4::class)
class QuizExitTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    /**
     * Needs the current screen to be a LessonDetailFragment; the cast throws otherwise.
     */
    private fun openQuiz(): QuizFragment {
        (screens.current() as LessonDetailFragment).binding.openButton.performClick()
        screens.waitUntil { screens.navController.currentDestination?.id == R.id.quizFragment }
        val quiz = screens.current() as QuizFragment
        screens.waitUntil { quiz.pagerAdapter?.itemCount == 5 }
        return quiz
    }

    @Test
    fun backOnTheIntroLeavesAndOnAQuestionAsksThenLeaves() {
        screens.openBySearch("Check your exposure")
        openQuiz()
        screens.activity.onBackPressedDispatcher.onBackPressed()
        // Lets the back press's navigation run before the destination is read.
        screens.idle()
        assertEquals(R.id.lessonDetailFragment, screens.navController.currentDestination?.id)

        val quiz = openQuiz()
        quiz.binding.nextBtn.performClick()
        screens.idle()
        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.idle()
        assertEquals(R.id.quizFragment, screens.navController.currentDestination?.id)
        // The most recent dialog Robolectric has seen, which here is the one the second back press
        // raised.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(quiz.getString(R.string.exit_quiz_message), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.idle()
        assertEquals(R.id.lessonDetailFragment, screens.navController.currentDestination?.id)
    }
}
