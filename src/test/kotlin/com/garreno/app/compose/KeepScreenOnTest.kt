/*
 * Composes KeepScreenOn alone and checks that some view in the activity's window then has
 * keepScreenOn set.
 */
package com.garreno.app.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.compose.utils.KeepScreenOn
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class KeepScreenOnTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Recursive search that returns true as soon as the view or any of its descendants has
     * keepScreenOn, and false if none does.
     */
    private fun anyKeepsScreenOn(v: View): Boolean =
        v.keepScreenOn || (v is ViewGroup && (0 until v.childCount).any { anyKeepsScreenOn(v.getChildAt(it)) })

    @Test
    fun keepsTheScreenOnWhileComposed() {
        rule.setContent { KeepScreenOn() }
        rule.waitForIdle()
        assertTrue(anyKeepsScreenOn(rule.activity.window.decorView))
    }
}
