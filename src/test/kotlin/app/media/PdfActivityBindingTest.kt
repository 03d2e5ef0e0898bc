/*
 * Inflates the list_toolbar layout and checks PdfActivity.bindView. It must return kind 27 with
 * the root first and the toolbar child second. On a view without a toolbar it must throw
 * NullPointerException naming the missing id.
 */
package app.media

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PdfActivityBindingTest {

    /**
     * Material widgets need a Material theme to inflate, hence the themed wrapper around the
     * application context.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    @Test
    fun bindsTheToolbarLayoutAndNamesAMissingToolbar() {
        val root = LayoutInflater.from(context).inflate(R.layout.list_toolbar, null)

        val binding = PdfActivity.bindView(root)

        assertEquals(27, binding.kind)
        assertSame(root, binding.first)
        assertSame(root.findViewById(R.id.toolbar), binding.second)

        // An empty AppBarLayout has no child with the toolbar id, so binding has to fail.
        val error = assertThrows(NullPointerException::class.java) { PdfActivity.bindView(AppBarLayout(context)) }
        assertEquals("Missing required view with ID: com.garreno.app:id/toolbar", error.message)
    }
}
