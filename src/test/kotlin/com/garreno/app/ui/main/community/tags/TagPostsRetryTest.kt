package com.garreno.app.ui.main.community.tags

import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.persistence.model.CommunityTag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The private tag's posts screen, opened in the running app. */
@RunWith(AndroidJUnit4::class)
class TagPostsRetryTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun theErrorStatesButtonLoadsTheTagsPostsAgain() {
        val screen = screens.openScreen<PrivateTagPostsFragment>(R.id.privateTagPostsFragment, bundleOf("openedTag" to CommunityTag(id = 7, title = "Photo club")))
        screens.waitUntil { screen.postsAdapter().itemCount == 2 }

        screen.binding.errorState.actionButton.performClick()
        assertEquals(0, screen.postsAdapter().itemCount)
        screens.waitUntil { screen.postsAdapter().itemCount == 2 }
    }
}
