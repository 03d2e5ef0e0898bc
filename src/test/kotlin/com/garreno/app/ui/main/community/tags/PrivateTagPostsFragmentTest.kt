/*
 * Hosts PrivateTagPostsFragment without LessonScreens. It starts its own server, builds Koin from
 * the network, repository and view-model modules pointed at that server, and puts a
 * NavHostFragment into a bare AppCompatActivity whose graph starts at the tag screen. A loop pumps
 * the main looper until the adapter holds two rows or five seconds pass. The RecyclerView is then
 * measured and laid out by hand so that its children exist and can be read.
 */
package com.garreno.app.ui.main.community.tags

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.di.networkModule
import com.garreno.app.di.repositoryModule
import com.garreno.app.di.viewModelsModule
import com.garreno.persistence.model.CommunityTag
import com.garreno.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import post.PostViewHolder

@RunWith(AndroidJUnit4::class)
class PrivateTagPostsFragmentTest {
    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        // Koin is stopped before the server, so nothing resolved from the graph is left running
        // past the test.
        stopKoin()
        server.stop()
    }

    @Test
    fun showsTheTagsPostsFromTheServer() {
        // startKoin fails if a Koin application is already running, so any earlier one is stopped
        // first.
        stopKoin()
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            // Gives the modules this server's baseUrl under the API_BASE_URL_PROPERTY key.
            properties(mapOf(API_BASE_URL_PROPERTY to server.baseUrl))
            modules(networkModule, repositoryModule, viewModelsModule)
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the views, so the app's layouts inflate with the
        // attributes of Theme_Garreno.
        controller.get().setTheme(R.style.Theme_Garreno)
        controller.setup()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so host.navController can be used on the next line.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.main_graph)
        // Moving the start destination opens the tag screen directly, and the bundle given to
        // setGraph becomes its "openedTag" argument.
        graph.setStartDestination(R.id.privateTagPostsFragment)
        val tag = CommunityTag(id = 7, name = "photo-club", title = "Photo club")
        host.navController.setGraph(graph, bundleOf("openedTag" to tag))
        shadowOf(Looper.getMainLooper()).idle()
        // The last child of the host is the fragment just shown.
        val screen = host.childFragmentManager.fragments.last() as PrivateTagPostsFragment

        val end = System.currentTimeMillis() + 5_000
        // The posts come back off the main thread, so the looper is drained and the thread sleeps
        // in turns; if five seconds pass, the assertions below fail.
        while (screen.postsAdapter().itemCount < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val recycler = screen.binding.recycler
        // An exact 1080 by 8000 size is tall enough for both rows to be attached as children.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 8000)
        val shown = (0 until recycler.childCount).map { (recycler.getChildViewHolder(recycler.getChildAt(it)) as PostViewHolder).binding.descText.text.toString() }
        assertEquals(listOf("Welcome to the photo club.", "My first long exposure, at dusk."), shown)
        // The header shows the tag's title, "Photo club", not its name "photo-club".
        assertEquals("Photo club", (screen.binding.header.h as TextView).text.toString())
    }
}
