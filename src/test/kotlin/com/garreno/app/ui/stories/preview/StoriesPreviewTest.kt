/*
 * Opens the story preview directly with a media_uri argument and checks two controls. A click on
 * the duration button must leave the value 48 and its icon back at full scale once a second of
 * looper time has passed. The delete button's confirmation dialog must clear the view model's
 * story item.
 */
package com.garreno.app.ui.stories.preview

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class StoriesPreviewTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun theDurationButtonPopsBackAndConfirmingTheDeleteDiscardsTheStory() {
        val preview = screens.openScreen<StoriesPreviewFragment>(R.id.storiesPreviewFragment, bundleOf("media_uri" to "file:///story.jpg"))
        val button = preview.binding.durationButton
        button.performClick()
        // The icon's scale is checked after this, so the second must outlast any animation the
        // click starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("48", button.duration)
        assertEquals(1f, button.binding!!.icon.scaleX)

        // Deleting asks first: the positive button of the most recent AlertDialog confirms, and
        // only then must storyItem become null.
        preview.binding.deleteButton.performClick()
        screens.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.idle()
        assertNull(preview.viewModel.storyItem.value)
    }
}
