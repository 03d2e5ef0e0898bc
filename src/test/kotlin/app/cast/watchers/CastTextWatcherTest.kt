/*
 * Attaches CastTextWatcher to a plain EditText and checks that CastTVFragment's enteredText
 * follows the field's full text after a set and an append. The fragment is never attached, so the
 * watcher's write is the only thing that reaches it.
 */
package app.cast.watchers

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.ui.main.cast_tv.CastTVFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CastTextWatcherTest {
    @Test
    fun typedTvCodeReachesTheCastScreen() {
        val fragment = CastTVFragment()
        val input = EditText(ApplicationProvider.getApplicationContext())
        input.addTextChangedListener(CastTextWatcher(fragment, 0))

        input.setText("AB12")
        // After the append the field holds "AB12C", so enteredText must hold the whole text, not
        // just the appended character.
        input.append("C")

        assertEquals("AB12C", fragment.enteredText)
    }
}
