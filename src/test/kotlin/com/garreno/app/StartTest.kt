/*
 * Starts the whole app through LessonScreens.openApp and lets it settle. It then gathers the
 * visible texts of the window, saves a PNG of the decor view, and asserts the main destination and
 * its two tab labels. The try/finally closes LessonScreens even when an assertion or the file
 * write throws.
 */
package com.garreno.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.ui.lesson.LessonScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        val screens = LessonScreens(email = null)
        try {
            val activity = screens.openApp()
            // Fifty rounds of idle() with 20 ms sleeps, about one second in all, give background
            // work time to post its results to the main looper before the screen is read.
            repeat(50) {
                screens.idle()
                Thread.sleep(20)
            }
            val root = activity.window.decorView
            val texts = mutableListOf<String>()
            // A view that is not shown is skipped together with all its children. Only non-blank
            // TextView texts are kept, in tree order.
            fun collect(view: View) {
                if (!view.isShown) return
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
            }
            collect(root)
            println("First screen shows: " + texts.joinToString(" | "))
            // createBitmap throws if either size is 0, so the window must already be laid out at
            // this point.
            val screenshot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(screenshot))
            // The path is relative to the working directory, and the target folder must already
            // exist or opening the stream fails.
            File("target/first-screen.png").outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/first-screen.png")

            assertEquals(R.id.mainFragment, screens.navController.currentDestination?.id)
            // Tab labels are looked up with getString, so the check follows the current resources.
            assertTrue(texts.containsAll(listOf(activity.getString(R.string.nav_timeline), activity.getString(R.string.nav_profile))))
        } finally {
            screens.close()
        }
    }
}
