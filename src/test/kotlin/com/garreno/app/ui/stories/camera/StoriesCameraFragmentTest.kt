package com.garreno.app.ui.stories.camera

import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.databinding.FragmentStoriesCameraBinding
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.ui.MainActivity
import com.garreno.app.ui.stories.camera.CaptureButton.ActionState
import com.garreno.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The stories camera opened from the app's graph, on the stand-in camera device. */
@RunWith(AndroidJUnit4::class)
class StoriesCameraFragmentTest {
    private val server = StandInServer.start(0)

    @After
    fun stopServer() = server.stop()

    @Test
    fun theScreenBindsTheCameraAndItsButtonTakesAPictureOrRecords() {
        GlobalContext.get().setProperty(API_BASE_URL_PROPERTY, server.baseUrl)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.storiesCameraFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        val screen = host.childFragmentManager.primaryNavigationFragment as StoriesCameraFragment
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
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(button.isRecording)
        button.performClick()
        assertEquals(listOf(ActionState.TAKE_PICTURE, ActionState.START_RECORDING, ActionState.STOP_RECORDING), states)
    }
}
