/*
 * Checks three small listener adapters in isolation. InputTextWatcher runs against a real
 * TextInputLayout, DialogClickListener is called directly with a null dialog, and
 * BitmapTargetCallback is fed resources by hand. Each test records what its callback receives in a
 * list or a counter and then asserts on that record.
 */
package app.util.listeners

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ListenersTest {
    /**
     * TextInputLayout needs a Material Components theme, and this wrapper supplies one over the
     * application context.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    @Test
    fun inputTextWatcherClearsTheErrorAndPassesTheText() {
        val layout = TextInputLayout(context)
        // The edit text is built from the layout's context so that it sees the same theme.
        val input = TextInputEditText(layout.context)
        layout.addView(input)
        // The error is set first so that the watcher's clearing of it can be observed.
        layout.error = "required"
        val seen = mutableListOf<Any?>()
        input.addTextChangedListener(InputTextWatcher(layout) { seen.add(it) })

        input.setText("ana@x.com")

        assertNull(layout.error)
        assertEquals(listOf<Any?>("ana@x.com"), seen)
    }

    @Test
    fun dialogClickListenerRunsItsActionAndToleratesNone() {
        var runs = 0
        DialogClickListener(1) { runs++ }.onClick(null, -1)
        // A null action is allowed here: this call must not throw and leaves runs unchanged, so
        // runs stays at 1.
        DialogClickListener(0, null).onClick(null, -2)
        assertEquals(1, runs)
    }

    @Test
    fun bitmapTargetCallbackHandsOnTheLoadedImageOrNull() {
        val seen = mutableListOf<Any?>()
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        val drawable = ColorDrawable(0)
        // The bitmap and the drawable must both reach the callback as the very same objects, and
        // onLoadCleared passes null, so seen ends as [bitmap, drawable, null].
        BitmapTargetCallback(0) { seen.add(it) }.onResourceReady(bitmap, null)
        BitmapTargetCallback(1) { seen.add(it) }.apply {
            onResourceReady(drawable, null)
            onLoadCleared(null)
        }
        assertSame(bitmap, seen[0])
        assertSame(drawable, seen[1])
        assertNull(seen[2])
    }
}
