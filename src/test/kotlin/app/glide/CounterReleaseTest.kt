/*
 * Sets the counter reached through CounterRelease.pendingCounter and calls decrementPending.
 * Starting at 2, the counter goes to 1, then 0, and a further call leaves it at 0. Starting at -1
 * throws IllegalStateException, and the message reports the value after decrementing, -2.
 */
package app.glide

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.atomic.AtomicInteger

@RunWith(AndroidJUnit4::class)
class CounterReleaseTest {
    /**
     * The counter is shared static state, so each test sets its own starting value.
     */
    private val counter = CounterRelease.pendingCounter.c as AtomicInteger

    @Test
    fun decrementsDownToZeroAndStopsThere() {
        counter.set(2)
        CounterRelease.decrementPending()
        assertEquals(1, counter.get())
        CounterRelease.decrementPending()
        CounterRelease.decrementPending()
        assertEquals(0, counter.get())
    }

    @Test
    fun aNegativeCountIsReportedAsCorrupted() {
        counter.set(-1)
        val error = assertThrows(IllegalStateException::class.java) { CounterRelease.decrementPending() }
        assertEquals("Counter has been corrupted! counterVal=-2", error.message)
        // Resets the counter to zero so the corrupted value does not carry into the other test.
        counter.set(0)
    }
}
