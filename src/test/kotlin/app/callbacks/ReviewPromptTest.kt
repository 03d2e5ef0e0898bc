package app.callbacks

import android.app.Activity
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.ui.MainActivity
import com.garreno.server.StandInServer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The in-app review: when MainActivity asks, and the flow TaskCallback kind 1 launches. */
@RunWith(AndroidJUnit4::class)
class ReviewPromptTest {
    private val server = StandInServer.start(0)

    @After
    fun stopServer() = server.stop()

    private fun launch(): MainActivity {
        GlobalContext.get().setProperty(API_BASE_URL_PROPERTY, server.baseUrl)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun theReviewIsAskedFromTheEighthOpeningAndThenNotForThreeDays() {
        val activity = launch()
        activity.localStore.put(7, "app_openings")
        activity.requestAppReview()
        assertNull(activity.localStore.get(Long::class.java, "last_app_rate_time"))

        activity.localStore.put(8, "app_openings")
        activity.requestAppReview()
        val asked = activity.localStore.get(Long::class.java, "last_app_rate_time")!!
        Thread.sleep(5)
        activity.requestAppReview()
        assertEquals(asked, activity.localStore.get(Long::class.java, "last_app_rate_time"))
    }

    @Test
    fun theFlowIsLaunchedOnlyForARequestThatSucceeded() {
        val activity = launch()
        val launched = ArrayList<ReviewInfo>()
        val fake = FakeReviewManager(activity)
        val manager = object : ReviewManager {
            override fun requestReviewFlow(): Task<ReviewInfo> = fake.requestReviewFlow()
            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
                launched += reviewInfo
                return fake.launchReviewFlow(activity, reviewInfo)
            }
        }
        TaskCallback(1, manager, activity).onComplete(Tasks.forException(IllegalStateException("no store")))
        val request = fake.requestReviewFlow()
        shadowOf(Looper.getMainLooper()).idle()
        TaskCallback(1, manager, activity).onComplete(request)
        assertEquals(listOf(request.result), launched)
    }
}
