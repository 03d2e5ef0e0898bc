package com.garreno.app.ui.stories.camera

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
import com.garreno.app.ui.stories.camera.CaptureButton.ActionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The stories camera, on the stand-in camera device: opened from the app's graph, and a story made from the community tab. */
@RunWith(AndroidJUnit4::class)
class StoriesCameraFragmentTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun theScreenBindsTheCameraAndItsButtonTakesAPictureOrRecords() {
        val screen = screens.openScreen<StoriesCameraFragment>(R.id.storiesCameraFragment)
        val binding = screen.binding as FragmentStoriesCameraBinding
        assertNotNull(screen.camera)
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertEquals(View.VISIBLE, binding.captureButton.visibility)
        assertEquals(View.VISIBLE, binding.switchCameraButton.visibility)

        val states = ArrayList<ActionState>()
        val button = binding.captureButton
        button.onActionStateChanged = { states += it }
        button.performClick()
        button.performLongClick()
        screens.idle()
        assertTrue(button.isRecording)
        button.performClick()
        assertEquals(listOf(ActionState.TAKE_PICTURE, ActionState.START_RECORDING, ActionState.STOP_RECORDING), states)
    }

    @Test
    fun theCommunitysStoryButtonTakesAPictureThePreviewSendsItAndTheSuccessButtonLeaves() {
        val feed = screens.openCommunity()
        screens.waitUntil { screens.rows(feed).firstOrNull() is CommunityViewHolder }
        ItemCommunityHeaderBinding.bind(screens.rows(feed).first().itemView).mediaButton.performClick()
        screens.idle()
        val camera = screens.current() as StoriesCameraFragment
        screens.waitUntil { camera.camera != null }

        (camera.binding as FragmentStoriesCameraBinding).captureButton.performClick()
        screens.waitUntil { screens.current() is StoriesPreviewFragment }
        (screens.current() as StoriesPreviewFragment).binding.sendButton.performClick()
        screens.waitUntil { screens.current() is StoriesSuccessFragment }
        assertEquals("IMAGE", screens.server.stories.single().get("type").asString)

        screens.current().requireView().findViewById<View>(R.id.closeButton).performClick()
        screens.idle()
        assertTrue(screens.current() is MainFragment)
    }
}
