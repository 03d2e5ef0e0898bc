/*
 * Checks the home screen against the server: the highlights pager, the tags strip, and the
 * categories with their products. A product tap is shown to navigate inside MainFragment's nav
 * controller. The last test binds home data and then closes screens, checking that the view is
 * gone without an exception.
 */
package com.garreno.app.ui.main.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.main.MainFragment
import com.garreno.persistence.model.Product
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class HomeTest {
    private val screens = LessonScreens(email = null)

    @After
    fun tearDown() = screens.close()

    @Test
    fun theHomeShowsTheServersHighlightsAndTags() {
        // rootView is taken so that later lookups reach the tags and loading layout outside the
        // pager.
        val home = screens.openApp().findViewById<View>(R.id.highlights).rootView
        val pager = home.findViewById<ViewPager2>(R.id.highlights)
        screens.waitUntil { pager.adapter?.itemCount == 2 }
        val image = home.findViewById<View>(R.id.highlight_image)
        // Glide keeps its request target under this tag; its text is searched for the image's file
        // name, and the assert prints it on failure.
        fun shown() = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
        assertTrue(shown(), shown().contains("highlight-1.png"))
        pager.currentItem = 1
        assertTrue(shown(), shown().contains("highlight-2.png"))

        val tags = home.findViewById<RecyclerView>(R.id.tags)
        // Measured and laid out by hand so the RecyclerView creates its first two children.
        tags.measure(0, 0)
        tags.layout(0, 0, 1080, 200)
        assertEquals(listOf("News", "Tips"), (0..1).map { (tags.getChildAt(it) as TextView).text.toString() })
        // Once the data is shown, the loading layout is gone.
        assertEquals(View.GONE, home.findViewById<View>(R.id.loadingLayout).visibility)
    }

    @Test
    fun theHomeListsTheServersCategoriesAndAProductsTapOpensIt() {
        val home = screens.openHome()
        val category = home.binding.categories.getChildAt(0)
        assertEquals("All courses", category.findViewById<TextView>(R.id.title).text.toString())
        // The first category lists two products.
        assertEquals(2, category.findViewById<RecyclerView>(R.id.products).adapter?.itemCount)

        screens.tapFirstProduct(home)
        val main = (screens.current() as MainFragment).mainNavController
        assertEquals(R.id.productDetailFragment, main.currentDestination?.id)
        // The product reaches the detail destination as the "product" argument, whose first entry
        // has id 10.
        assertEquals(10, (main.currentBackStackEntry?.arguments?.getSerializable("product") as Product).id)
    }

    @Test
    fun closingTheAppAsTheHomeShowsDropsTheHighlight() {
        screens.openApp()
        val home = (screens.current() as MainFragment).getCurrentChildFragment() as HomeFragment
        screens.waitUntil { home.viewModel.home != null }
        // The home shown (as each answer of the server shows it), and the app closed before the highlight's turn.
        home.bindHome(home.viewModel.home!!)
        screens.close()
        // A null view shows the fragment's view was destroyed, and the test passing shows the
        // pending step ran against it without throwing.
        assertNull(home.view)
    }
}
