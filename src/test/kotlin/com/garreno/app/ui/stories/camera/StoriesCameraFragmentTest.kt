package com.garreno.app.ui.stories.camera

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.databinding.FragmentStoriesCameraBinding
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.stories.camera.CaptureButton.ActionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The stories camera opened from the app's graph, on the stand-in camera device. */
@RunWith(AndroidJUnit4::class)
class StoriesCameraFragmentTest {
    private val screens = LessonScreens(email = null)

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
}
