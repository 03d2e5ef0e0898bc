/*
 * Opens lesson 103's detail screen, starts its quiz and checks one step forward. After
 * goToNextPage the current page is 1, the toolbar title is quiz_page_title formatted with 1 and 3,
 * and pendingPage is 33.
 */
package com.garreno.app.ui.lesson.quiz

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class QuizTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun theQuizShowsTheServersQuestionsAndCountsThePagesSeen() {
        screens.open(screens.lesson(103))
        (screens.current() as LessonDetailFragment).binding.openButton.performClick()
        screens.waitUntil { screens.navController.currentDestination?.id == R.id.quizFragment }
        val quiz = screens.current() as QuizFragment
        // The intro, the server's three questions and the result.
        screens.waitUntil { quiz.pagerAdapter?.itemCount == 5 }

        // Called directly instead of through a button; idle then lets the pager and toolbar update
        // before they are read.
        quiz.goToNextPage()
        screens.idle()
        assertEquals(1, quiz.currentPage)
        assertEquals(quiz.getString(R.string.quiz_page_title, 1, 3), quiz.binding.toolbarBinding.toolbar.title)
        assertEquals(33, quiz.pendingPage)
    }
}
