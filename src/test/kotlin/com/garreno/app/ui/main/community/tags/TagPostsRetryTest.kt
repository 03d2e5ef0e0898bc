/*
 * Opens PrivateTagPostsFragment for tag 7 and adds a post to that tag straight through the API,
 * out of the screen's sight. It then taps the error state's action button and waits for the list
 * to grow from two rows to three.
 */
package com.garreno.app.ui.main.community.tags

import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.repository.ProductsRepository
import com.garreno.persistence.model.CommunityTag
import com.garreno.persistence.model.CreatePostRequest
import kotlinx.coroutines.runBlocking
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
        // The post goes in through the API, so the screen can only show it after loading again.
        runBlocking { screens.koin.get<ProductsRepository>().api.createPost(CreatePostRequest(desc = "Golden hour", tag_id = 7)) }

        screen.binding.errorState.actionButton.performClick()
        // The rows shown stay while the posts load again.
        assertEquals(2, screen.postsAdapter().itemCount)
        screens.waitUntil { screen.postsAdapter().itemCount == 3 }
    }
}
