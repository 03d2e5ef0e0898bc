package com.garreno.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.ui.MainActivity
import com.garreno.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The program's start as Android does it (the manifest's Application, then the launcher
 * activity) against the stand-in server. It prints what the first screen shows and writes
 * target/first-screen.png; the README's start command runs it alone.
 */
@RunWith(AndroidJUnit4::class)
class StartTest {
    @Test
    fun startsOnTheMainScreenWithItsTabs() {
        val server = StandInServer.start(0)
        try {
            GlobalContext.get().setProperty(API_BASE_URL_PROPERTY, server.baseUrl)
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val root = activity.window.decorView
            val texts = mutableListOf<String>()
            fun collect(view: View) {
                if (!view.isShown) return
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
            }
            collect(root)
            println("First screen shows: " + texts.joinToString(" | "))
            val screenshot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(screenshot))
            File("target/first-screen.png").outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/first-screen.png")

            assertEquals(R.id.mainFragment, Navigation.findNavController(activity, R.id.navHostFragment).currentDestination?.id)
            assertTrue(texts.containsAll(listOf(activity.getString(R.string.nav_timeline), activity.getString(R.string.nav_profile))))
            controller.pause().stop().destroy()
        } finally {
            server.stop()
        }
    }
}
