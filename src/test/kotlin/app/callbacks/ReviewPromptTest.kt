/*
 * Tests the in-app review prompt through LessonScreens. One test sets the stored opening count and
 * checks when the activity's requestAppReview records that it asked. The other checks that
 * TaskCallback kind 1 launches the review flow only for a request task that succeeded. tearDown
 * closes the screens after each test.
 */
package app.callbacks

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.ui.lesson.LessonScreens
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

/** The in-app review: when MainActivity asks, and the flow TaskCallback kind 1 launches. */
@RunWith(AndroidJUnit4::class)
class ReviewPromptTest {
    private val screens = LessonScreens(email = null)

    @After
    fun tearDown() = screens.close()

    @Test
    fun theReviewIsAskedFromTheEighthOpeningAndThenNotForThreeDays() {
        val activity = screens.openApp()
        // With 7 openings stored, the request records no time. With 8, it stores
        // last_app_rate_time.
        activity.localStore.put(7, "app_openings")
        activity.requestAppReview()
        assertNull(activity.localStore.get(Long::class.java, "last_app_rate_time"))

        activity.localStore.put(8, "app_openings")
        activity.requestAppReview()
        val asked = activity.localStore.get(Long::class.java, "last_app_rate_time")!!
        // The short sleep means a second write would store a later time, so an unchanged value
        // shows that no second ask was recorded.
        Thread.sleep(5)
        activity.requestAppReview()
        assertEquals(asked, activity.localStore.get(Long::class.java, "last_app_rate_time"))
    }

    @Test
    fun theFlowIsLaunchedOnlyForARequestThatSucceeded() {
        val activity = screens.openApp()
        val launched = ArrayList<ReviewInfo>()
        val fake = FakeReviewManager(activity)
        // Wraps FakeReviewManager so that each launchReviewFlow call is also recorded in launched.
        val manager = object : ReviewManager {
            override fun requestReviewFlow(): Task<ReviewInfo> = fake.requestReviewFlow()
            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
                launched += reviewInfo
                return fake.launchReviewFlow(activity, reviewInfo)
            }
        }
        // A task that already failed must launch nothing. The fake's own request, completed by
        // idle, must launch exactly once, with its ReviewInfo.
        TaskCallback(1, manager, activity).onComplete(Tasks.forException(IllegalStateException("no store")))
        val request = fake.requestReviewFlow()
        screens.idle()
        TaskCallback(1, manager, activity).onComplete(request)
        assertEquals(listOf(request.result), launched)
    }
}
