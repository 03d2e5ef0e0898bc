package com.garreno.app.ui.lesson

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.garreno.app.R
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.ui.MainActivity
import com.garreno.app.ui.main.MainFragment
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.app.ui.main.home.HomeFragment
import com.garreno.app.ui.main.product_detail.ProductDetailFragment
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.ui.main.search.SearchFragment
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.LoginRequest
import com.garreno.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import session.SessionManager

/**
 * The lesson screens as the app joins them: the app's Koin pointed at the stand-in server, Ana
 * (or the user given; none for a null email) signed in, and the app's main activity opened at the lesson graph with a lesson the server
 * sends. The device has accepted the terms, which the sign-in asks for first otherwise.
 */
class LessonScreens(
    val server: StandInServer = StandInServer.start(0),
    email: String? = "ana@garreno.test",
    password: String = "secret1",
) {
    val koin: Koin
    lateinit var activity: MainActivity
    lateinit var navController: NavController
    var controller: ActivityController<MainActivity>? = null

    init {
        koin = GlobalContext.get()
        koin.setProperty(API_BASE_URL_PROPERTY, server.baseUrl)
        koin.get<SessionManager>().acceptTerms()
        if (email != null) signIn(email, password)
    }

    /** Signs the user in as the sign-in screen does. */
    fun signIn(email: String, password: String) {
        val repository = koin.get<ProductsRepository>()
        runBlocking { repository.authSession.login(repository.api.login(LoginRequest(email, password)).body()!!) }
    }

    /** The lesson as the server sends it to Ana. */
    fun lesson(id: Int): Lesson = runBlocking { koin.get<ProductsRepository>().api.getLessonDetailsAuth(id.toString()).body()!! }

    /** Opens the app at its first screen (with [intent], if given). */
    fun openApp(intent: Intent? = null): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller!!.get()
        navController = Navigation.findNavController(activity, R.id.navHostFragment)
        idle()
        return activity
    }

    /** Opens the app twice (the clips tab shows from the configs the first start stored), then taps the clips tab. */
    fun openClips(): MainFragment {
        val first = openApp()
        waitUntil { first.session.getConfigs()?.features?.shorts?.enabled == true }
        controller!!.pause().stop().destroy()
        openApp()
        val main = current() as MainFragment
        main.binding.bottomNavigationView.findViewById<View>(R.id.nav_shorts).performClick()
        idle()
        return main
    }

    /** Opens the app, then the lesson graph at [lesson], then the destination [destination] with [args]. */
    fun open(lesson: Lesson, destination: Int? = null, args: Bundle? = null): MainActivity {
        openApp()
        navController.navigate(R.id.lesson_nav_graph, bundleOf("Lesson" to lesson))
        destination?.let { navController.navigate(it, args) }
        idle()
        return activity
    }

    /** Opens the app, then [destination] with [args]; the screen shown. */
    inline fun <reified T : Fragment> openScreen(destination: Int, args: Bundle? = null): T {
        openApp()
        navController.navigate(destination, args)
        idle()
        return current() as T
    }

    /** Taps the main screen's bottom-bar item [tab]. */
    fun tapTab(tab: Int) {
        activity.findViewById<View>(tab).performClick()
        idle()
    }

    /** Opens the app and taps the Profile tab's row titled [title]. */
    fun openFromProfile(title: Int) {
        if (!isOpen()) openApp()
        tapTab(R.id.nav_profile)
        val menu = current().requireView().findViewById<RecyclerView>(R.id.profile_menu)
        layOut(menu)
        val text = activity.getString(title)
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.menu_title).text == text }.performClick()
        idle()
    }

    /** Opens the app at Home, its categories loaded and laid out. */
    fun openHome(): HomeFragment {
        openApp()
        val home = (current() as MainFragment).getCurrentChildFragment() as HomeFragment
        waitUntil { home.categoriesAdapter.itemCount > 0 }
        layOut(home.binding.categories)
        return home
    }

    /** Taps the first product of [home]'s first category; the product screen, its modules laid out. */
    fun tapFirstProduct(home: HomeFragment): ProductDetailFragment {
        home.binding.categories.getChildAt(0).findViewById<RecyclerView>(R.id.products).getChildAt(0).performClick()
        idle()
        val product = (current() as MainFragment).getCurrentChildFragment() as ProductDetailFragment
        waitUntil { product.moduleAdapter.itemCount > 0 }
        layOut(product.requireView())
        return product
    }

    /** Taps [product]'s first module open; the list of its lessons, laid out. */
    fun tapFirstModule(product: ProductDetailFragment): RecyclerView {
        val modules = product.requireView() as RecyclerView
        modules.getChildAt(0).performClick()
        layOut(modules)
        return modules.getChildAt(0).findViewById(R.id.lessons)
    }

    /** Opens the app and, by taps from Home, the lesson at [index] of the first product's first module. */
    fun openLessonFromHome(index: Int): LessonDetailFragment {
        tapFirstModule(tapFirstProduct(openHome())).getChildAt(index).performClick()
        idle()
        return current() as LessonDetailFragment
    }

    /** Opens the app, searches (the Profile tab's Search row) for [terms] and returns the search screen with its results. */
    fun search(terms: String): SearchFragment {
        openFromProfile(R.string.search)
        val search = current() as SearchFragment
        search.binding.content.searchInput.setText(terms)
        search.binding.content.searchButton.performClick()
        waitUntil { search.adapter.itemCount > 0 || search.binding.empty.root.visibility == View.VISIBLE }
        layOut(search.binding.results)
        return search
    }

    /** Searches for the lesson named [name] and taps its row; the lesson screen shown. */
    fun openBySearch(name: String): LessonDetailFragment {
        val rows = search(name).binding.results
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == name }.performClick()
        idle()
        return current() as LessonDetailFragment
    }

    /** Opens the app and taps its community tab; the feed's list. */
    fun openCommunity(): RecyclerView {
        openApp()
        val main = current() as MainFragment
        main.binding.bottomNavigationView.findViewById<View>(R.id.nav_blog).performClick()
        idle()
        return main.getCurrentChildFragment().requireView() as RecyclerView
    }

    /** The rows of [list], laid out. */
    fun rows(list: RecyclerView): List<RecyclerView.ViewHolder> {
        layOut(list)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    fun isOpen() = controller != null

    /** The fragment on top of the host. */
    fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.last()

    /** Measures and lays out [view] at 1080 x 8000. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 8000)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the server answers on its own threads). */
    fun waitUntil(done: () -> Boolean) {
        // Counted in real sleeps: the sandbox's clock is Robolectric's, which the looper may move on.
        var tries = 0
        while (!done() && tries++ < 2000) {
            idle()
            Thread.sleep(10)
        }
        idle()
        assertTrue("timed out", done())
    }

    fun close() {
        controller?.pause()?.stop()?.destroy()
        controller = null
        idle()
        server.stop()
    }
}
