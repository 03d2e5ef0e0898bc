package com.garreno.app.ui.main.product_detail

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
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

/** The product screen, opened from the main screen in the running app. */
@RunWith(AndroidJUnit4::class)
class ProductDetailTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun theFirstModulesTapOpensItsLessonsAndASecondTapClosesThem() {
        val activity = screens.openApp()
        val main = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment as MainFragment
        main.openProduct(Product(id = 10))
        screens.idle()
        val screen = main.getCurrentChildFragment() as ProductDetailFragment
        screens.waitUntil { screen.moduleAdapter.itemCount == 1 }
        val list = screen.requireView() as RecyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val module = screen.moduleAdapter.differ.currentList[0]!!

        list.getChildAt(0).performClick()
        assertTrue(module.accordion_open)
        assertEquals("Module 1", screen.selectedModule?.name)
        list.getChildAt(0).performClick()
        assertNull(screen.selectedModule)
    }
}
