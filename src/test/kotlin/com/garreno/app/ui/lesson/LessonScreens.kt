package com.garreno.app.ui.lesson

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.garreno.app.R
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.di.networkModule
import com.garreno.app.di.repositoryModule
import com.garreno.app.di.viewModelsModule
import com.garreno.app.repository.ProductsRepository
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.LoginRequest
import com.garreno.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The lesson screens as the app joins them: Koin with the app's modules against the stand-in
 * server, Ana signed in, and the app's nav graph in a navigation host, opened at the lesson graph
 * with a lesson the server sends.
 */
class LessonScreens(val server: StandInServer = StandInServer.start(0)) {
    val koin: Koin
    lateinit var activity: AppCompatActivity
    lateinit var navController: NavController
    private var controller: ActivityController<AppCompatActivity>? = null

    init {
        stopKoin()
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            properties(mapOf(API_BASE_URL_PROPERTY to server.baseUrl))
            modules(networkModule, repositoryModule, viewModelsModule)
        }.koin
        val repository = koin.get<ProductsRepository>()
        runBlocking { repository.authSession.login(repository.api.login(LoginRequest("ana@garreno.test", "secret1")).body()!!) }
    }

    /** The lesson as the server sends it to Ana. */
    fun lesson(id: Int): Lesson = runBlocking { koin.get<ProductsRepository>().api.getLessonDetailsAuth(id.toString()).body()!! }

    /** Opens the lesson graph at [lesson], then the destination [destination] with [args]. */
    fun open(lesson: Lesson, destination: Int? = null, args: Bundle? = null): AppCompatActivity {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller!!.get()
        activity.setTheme(R.style.Theme_Garreno)
        controller!!.setup()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
        navController = host.navController
        val graph = navController.navInflater.inflate(R.navigation.main_graph)
        graph.setStartDestination(R.id.lesson_nav_graph)
        navController.setGraph(graph, bundleOf("Lesson" to lesson))
        destination?.let { navController.navigate(it, args) }
        idle()
        return activity
    }

    fun isOpen() = controller != null

    /** The fragment on top of the host. */
    fun current(): Fragment =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.fragments.last()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the server answers on its own threads). */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        idle()
        assertTrue("timed out", done())
    }

    fun close() {
        controller?.pause()?.stop()?.destroy()
        idle()
        stopKoin()
        server.stop()
    }
}
