package com.garreno.app.ui.auth

import android.view.ViewGroup.MarginLayoutParams
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.auth.register.RegisterFragment
import com.garreno.app.ui.lesson.LessonScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class RegisterScreenTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun thePasswordFieldTakingFocusScrollsTheFormDownToIt() {
        val register = screens.openScreen<RegisterFragment>(R.id.registerFragment).requireBinding()
        // The form's other fields stand above the password.
        (register.passwordInput.layoutParams as MarginLayoutParams).topMargin = 5000
        register.passwordInput.requestLayout()
        // No frames are drawn here to run a smooth scroll: the scroll jumps.
        register.scrollView.isSmoothScrollingEnabled = false
        screens.idle()
        register.passwordInput.requestFocus()
        screens.idle()
        assertTrue(register.scrollView.scrollY > 0)
    }
}
