package app.adapter.diff

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.api.Api
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.di.networkModule
import com.garreno.app.di.repositoryModule
import com.garreno.app.ui.main.notifications.NotificationsFragment
import com.garreno.persistence.model.LoginRequest
import com.garreno.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import session.SessionManager

@RunWith(AndroidJUnit4::class)
class MultiViewAdapterTest {
    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun notificationsFromTheServerShowAndATapOpensTheLink() {
        stopKoin()
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            properties(mapOf(API_BASE_URL_PROPERTY to server.baseUrl))
            modules(networkModule, repositoryModule)
        }.koin
        val api: Api = koin.get()
        val notifications = runBlocking {
            koin.get<SessionManager>().login(api.login(LoginRequest("ana@garreno.test", "secret1")).body()!!)
            api.getNotifications().body()!!
        }

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Garreno)
        val activity = controller.setup().get()
        val fragment = NotificationsFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val recycler = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(recycler)
        recycler.adapter = MultiViewAdapter(fragment).apply { submitList(notifications.toList<Any>()) }
        ShadowLooper.idleMainLooper()
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)

        val first = recycler.getChildAt(0)
        assertEquals("New lesson", first.findViewById<TextView>(R.id.notification_title).text.toString())
        // Unread rows show the unread mark; the read one does not.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.unread_icon).visibility)
        assertEquals(View.GONE, recycler.getChildAt(1).findViewById<View>(R.id.unread_icon).visibility)

        first.performClick()
        assertEquals("https://www.garreno.test/products/20", shadowOf(activity).nextStartedActivity.dataString)
    }
}
