/*
 * Exercises the stories camera screen in two ways. Opened straight from the navigation graph, the
 * capture button's clicks are traced through its ActionState callback. Reached from the community
 * feed's header, a capture flows through the preview screen to the success screen, and the story
 * must land on the server held by LessonScreens. The community tests poll with waitUntil because
 * the feed rows, the camera and the preview image all arrive asynchronously, while idle() only
 * drains the main looper.
 */
package com.garreno.app.ui.stories.camera

import android.os.Looper
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.databinding.FragmentStoriesCameraBinding
import com.garreno.app.databinding.ItemCommunityHeaderBinding
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.main.MainFragment
import com.garreno.app.ui.stories.preview.StoriesPreviewFragment
import com.garreno.app.ui.stories.success.StoriesSuccessFragment
import community.CommunityViewHolder
import java.time.Duration
import com.garreno.app.ui.stories.camera.CaptureButton.ActionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The stories camera, on the stand-in camera device: opened from the app's graph, and a story made from the community tab. */
@RunWith(AndroidJUnit4::class)
class StoriesCameraFragmentTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun theScreenBindsTheCameraAndItsButtonTakesAPictureOrRecords() {
        // openScreen navigates to the destination and returns the fragment; once it is bound, the
        // camera must be set, the loading view gone and both buttons shown.
        val screen = screens.openScreen<StoriesCameraFragment>(R.id.storiesCameraFragment)
        val binding = screen.binding as FragmentStoriesCameraBinding
        assertNotNull(screen.camera)
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertEquals(View.VISIBLE, binding.captureButton.visibility)
        assertEquals(View.VISIBLE, binding.switchCameraButton.visibility)

        val states = ArrayList<ActionState>()
        val button = binding.captureButton
        // Records every state the button reports, in order, so the three presses below can be
        // checked as one sequence.
        button.onActionStateChanged = { states += it }
        button.performClick()
        // A long press starts recording, and after idle() the button must report isRecording, so
        // the next plain click counts as a stop rather than a picture.
        button.performLongClick()
        screens.idle()
        assertTrue(button.isRecording)
        button.performClick()
        assertEquals(listOf(ActionState.TAKE_PICTURE, ActionState.START_RECORDING, ActionState.STOP_RECORDING), states)
    }

    @Test
    fun theCommunitysStoryButtonTakesAPictureThePreviewShowsAndSendsItWithItsDurationAndTagAndTheSuccessButtonLeaves() {
        val feed = screens.openCommunity()
        fun header() = ItemCommunityHeaderBinding.bind(screens.rows(feed).first().itemView)
        // The header must be a CommunityViewHolder with both tags bound before the first tag can
        // be tapped.
        screens.waitUntil { screens.rows(feed).firstOrNull() is CommunityViewHolder && header().tags.childCount == 2 }
        // The "Photo club" tag (id 7) is chosen; it bounces (two 100 ms animations) first.
        header().tags.getChildAt(0).performClick()
        // Advancing the main looper by a second lets those animations finish; the header is then
        // fetched again because the row may have been rebound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screens.waitUntil { screens.rows(feed).firstOrNull() is CommunityViewHolder }
        header().mediaButton.performClick()
        screens.idle()
        val camera = screens.current() as StoriesCameraFragment
        // The capture button can only work once the fragment holds a camera, so this waits for it
        // instead of relying on idle() alone.
        screens.waitUntil { camera.camera != null }

        (camera.binding as FragmentStoriesCameraBinding).captureButton.performClick()
        screens.waitUntil { screens.current() is StoriesPreviewFragment }
        val preview = screens.current() as StoriesPreviewFragment
        screens.waitUntil { preview.binding.image.drawable != null }
        // One tap on the duration button is expected to set 48, the value sent below along with
        // the tag chosen earlier.
        preview.binding.durationButton.performClick()
        preview.binding.sendButton.performClick()
        screens.waitUntil { screens.current() is StoriesSuccessFragment }
        // single() also asserts that exactly one story reached the server.
        val story = screens.server.stories.single()
        // Each field is read from the sent story as a string, so the duration and the tag id are
        // compared as text.
        assertEquals(listOf("IMAGE", "48", "7"), listOf("type", "duration", "tag_id").map { story.get(it).asString })

        screens.current().requireView().findViewById<View>(R.id.closeButton).performClick()
        screens.idle()
        assertTrue(screens.current() is MainFragment)
    }

    @Test
    fun aLongPressRecordsAVideoThatTheNextTapEndsAndThePreviewSendsItAsAVideo() {
        val feed = screens.openCommunity()
        screens.waitUntil { screens.rows(feed).firstOrNull() is CommunityViewHolder }
        ItemCommunityHeaderBinding.bind(screens.rows(feed).first().itemView).mediaButton.performClick()
        screens.idle()
        val camera = screens.current() as StoriesCameraFragment
        screens.waitUntil { camera.camera != null }

        val button = (camera.binding as FragmentStoriesCameraBinding).captureButton
        // A long press followed by a tap starts and stops a recording, which the preview must then
        // send with type VIDEO.
        button.performLongClick()
        screens.idle()
        button.performClick()
        screens.waitUntil { screens.current() is StoriesPreviewFragment }
        (screens.current() as StoriesPreviewFragment).binding.sendButton.performClick()
        screens.waitUntil { screens.current() is StoriesSuccessFragment }
        assertEquals("VIDEO", screens.server.stories.single().get("type").asString)
    }
}
