/*
 * Composes LoadingDialog alone in a ComponentActivity and checks that it puts up a dialog node
 * showing the text it was given.
 */
package br.com.alvebex.stories

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.alvebex.stories.ui.views.loading.LoadingDialog
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LoadingDialogTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun showsTheTextInADialog() {
        rule.setContent { LoadingDialog("Sending your story") }
        // isDialog matches the dialog's root, which Compose places in its own window, apart from
        // the activity content.
        rule.onNode(isDialog()).assertExists()
        rule.onNodeWithText("Sending your story").assertExists()
    }
}
