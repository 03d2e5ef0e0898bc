package com.garreno.app.ui.main

import android.content.Intent
import android.os.Looper
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.ui.MainActivity
import com.garreno.persistence.model.Action
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Product
import com.garreno.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The main screen's routing of the server's calls to action, as the running app has it. */
@RunWith(AndroidJUnit4::class)
class MainFragmentTest {
    private val server = StandInServer.start(0)

    @After
    fun stopServer() = server.stop()

    private fun mainScreen(): Pair<MainActivity, MainFragment> {
        GlobalContext.get().setProperty(API_BASE_URL_PROPERTY, server.baseUrl)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        return activity to host.childFragmentManager.primaryNavigationFragment as MainFragment
    }

    @Test
    fun actionsOpenTheLessonTheProductOrTheBrowser() {
        val (activity, main) = mainScreen()
        val appNav = Navigation.findNavController(activity, R.id.navHostFragment)

        main.handleAction(Action(type = "EXTERNAL_URL", url = "https://garreno.test/page"))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://garreno.test/page", browser.dataString)

        main.handleAction(Action(type = "PAYWALL"), product = Product(id = 7))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.productDetailFragment, main.mainNavController.currentDestination?.id)

        main.handleAction(Action(type = "QUIZ"), lesson = Lesson(id = 103))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.lessonDetailFragment, appNav.currentDestination?.id)
        assertEquals(103, (appNav.currentBackStackEntry?.arguments?.getSerializable("Lesson") as Lesson).id)
    }

    @Test
    fun aRegisterActionOpensTheSignIn() {
        val (activity, main) = mainScreen()
        main.handleAction(Action(type = "REGISTER"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.authFragment, Navigation.findNavController(activity, R.id.navHostFragment).currentDestination?.id)
    }
}
