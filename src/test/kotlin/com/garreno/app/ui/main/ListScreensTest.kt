package com.garreno.app.ui.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.repository.favoriteLesson
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.app.ui.main.my_purchases.MyPurchasesFragment
import com.garreno.app.ui.main.product_detail.ProductDetailFragment
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Product
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The app's list screens, opened through its graph with Ana signed in to the stand-in server. */
@RunWith(AndroidJUnit4::class)
class ListScreensTest {
    private val screens = LessonScreens()
    private val activity get() = screens.activity
    private val nav get() = screens.navController

    @After
    fun tearDown() = screens.close()

    private fun open(destination: Int) {
        screens.openApp()
        nav.navigate(destination)
    }

    private fun current() = screens.current()

    /** The list's rows once [done] holds (the server and the download store answer on their own threads). */
    private fun rows(done: (RecyclerView) -> Boolean): RecyclerView {
        val end = System.currentTimeMillis() + 5_000
        var list: RecyclerView
        do {
            screens.idle()
            // The list is looked up under recycler_view and, if that is absent, under
            // recyclerView, depending on the screen.
            list = current().requireView().findViewById(R.id.recycler_view) ?: current().requireView().findViewById(R.id.recyclerView)
            list.measure(0, 0)
            // Laid out by hand on every pass so adapter rows become children; the predicates count
            // and read those children.
            list.layout(0, 0, 1080, 1920)
            if (done(list)) return list
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        // Throws instead of returning the last list, so a predicate that never holds fails the
        // test here.
        throw AssertionError("timed out")
    }

    /**
     * row is a child index and is valid only for laid-out children.
     */
    private fun RecyclerView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id).text.toString()

    @Test
    fun notificationsFromTheServerShowAndATapOpensTheLink() {
        open(R.id.notificationsFragment)
        val list = rows { it.childCount == 2 }
        assertEquals("New lesson", list.text(0, R.id.notification_title))
        // Unread rows show the unread mark; the read one does not.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.unread_icon).visibility)
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.unread_icon).visibility)
        // Tapping the first row starts an activity whose data is that notification's link, read
        // back below.
        list.getChildAt(0).performClick()
        assertEquals("https://www.garreno.test/products/20", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun downloadsListByProductAndADeletedLastLessonClosesItsProduct() {
        val file = File.createTempFile("lesson", ".mp4")
        val download = Lesson(id = 901, name = "Offline scene", product = Product(77, "Offline course")).toDownload()
            .apply { download_status = 3; download_path = file.path }
        open(R.id.downloadsFragment)
        // Saved after navigating to the downloads screen; rows polls until the product row
        // appears.
        runBlocking { DownloadStore.saveDownload(activity, download) }
        val products = rows { list -> (0 until list.childCount).any { list.text(it, R.id.product_name) == "Offline course" } }
        (0 until products.childCount).first { products.text(it, R.id.product_name) == "Offline course" }.let { products.getChildAt(it).performClick() }
        assertEquals(R.id.downloadsByProductFragment, nav.currentDestination?.id)

        val lessons = rows { it.childCount == 1 }
        assertEquals("Offline scene", lessons.text(0, R.id.lesson_name))
        // Deleting the product's only lesson is expected to send navigation back to
        // downloadsFragment, which the next line waits for.
        lessons.getChildAt(0).findViewById<View>(R.id.download_button).performClick()
        screens.waitUntil { nav.currentDestination?.id == R.id.downloadsFragment }
        assertEquals(R.id.downloadsFragment, nav.currentDestination?.id)
        assertFalse(file.exists())
    }

    @Test
    fun favouriteLessonsFromTheServerShow() {
        // Added on the server before the screen opens, through the repository and not the UI.
        runBlocking { assertTrue(screens.koin.get<ProductsRepository>().favoriteLesson("101").isSuccessful) }
        open(R.id.favoritesFragment)
        assertEquals("Exposure cheat sheet", rows { it.childCount == 1 }.text(0, R.id.lesson_name))
    }

    @Test
    fun purchasesFromTheServerShow() {
        open(R.id.myPurchasesFragment)
        // The row's thumbnail loads once the row is laid out (e_2 kind 12).
        rows { it.getChildAt(0)?.findViewById<View>(R.id.thumbnail)?.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().contains("products/10.jpg") }
        // Checks the adapter's list rather than the views: a single product with id 10.
        assertEquals(listOf(10), (current() as MyPurchasesFragment).adapter.currentList.map { (it as Product).id })
    }

    @Test
    fun aPurchaseTappedFromProfileOpensItsProductWhoseLessonsOpenAndGoBackToIt() {
        screens.openFromProfile(R.string.profile_purchases)
        rows { it.childCount == 1 }.getChildAt(0).performClick()
        screens.idle()
        val main = current() as MainFragment
        // The purchase opens inside MainFragment's own nav host, so the product screen is read as
        // MainFragment's current child.
        val product = main.getCurrentChildFragment() as ProductDetailFragment
        assertEquals(10, (product.requireArguments().getSerializable("product") as Product).id)
        // The modules arrive after the screen opens, so the test waits for them before laying out
        // and tapping.
        screens.waitUntil { product.moduleAdapter.itemCount > 0 }
        screens.layOut(product.requireView())
        // Taps the second child of the first module, which must open lesson 101.
        screens.tapFirstModule(product).getChildAt(1).performClick()
        screens.idle()
        assertEquals(101, (current() as LessonDetailFragment).lesson.id)

        activity.onBackPressedDispatcher.onBackPressed()
        screens.idle()
        // Back from the lesson returns to MainFragment with its inner graph still on
        // productDetailFragment.
        assertEquals(R.id.productDetailFragment, (current() as MainFragment).mainNavController.currentDestination?.id)
    }
}
