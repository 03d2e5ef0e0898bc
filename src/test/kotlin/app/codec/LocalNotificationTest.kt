/*
 * Builds notifications through CodecAdapterFactory.createNotification and reads back the channel,
 * title, big text, small icon, accent color and auto-cancel flag. A second call with a null title
 * and an empty body checks the fallbacks. The app name becomes the title and no plain text extra
 * is set.
 */
package app.codec

import android.app.Notification
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** Nothing in the app posts this notification yet, so its builder is called directly. */
@RunWith(AndroidJUnit4::class)
class LocalNotificationTest {
    @Test
    fun theNotificationCarriesItsTextsOnTheAppsChannelAndFallsBackToTheAppsName() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val notification = CodecAdapterFactory.createNotification(null, context, "New lesson", "Lesson 2 is out.")
        assertEquals("channel_notifications", notification.channelId)
        assertEquals("New lesson", notification.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("Lesson 2 is out.", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT))
        assertEquals(R.drawable.ic_notification, notification.smallIcon.resId)
        assertEquals(context.getColor(R.color.notification_accent), notification.color)
        // Masking with FLAG_AUTO_CANCEL tests that one bit, whatever other flags are set.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags and Notification.FLAG_AUTO_CANCEL)

        val untitled = CodecAdapterFactory.createNotification(null, context, null, "")
        assertEquals(context.getString(R.string.app_name), untitled.extras.getCharSequence(Notification.EXTRA_TITLE))
        // With an empty body, the EXTRA_TEXT extra is absent rather than blank.
        assertNull(untitled.extras.getCharSequence(Notification.EXTRA_TEXT))
    }
}
