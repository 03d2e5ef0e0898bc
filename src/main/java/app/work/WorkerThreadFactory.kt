/*
 * Creates threads named with a prefix chosen by the flag plus a per-factory counter, giving names
 * such as WM.task-1, WM.task-2 or androidx.work-1.
 */
package app.work

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class WorkerThreadFactory(val isWorkManagerTask: Boolean) : ThreadFactory {
    /**
     * Atomic, so concurrent newThread calls still get distinct numbers.
     */
    val threadCounter =
        AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        return Thread(
            runnable,
            (if (isWorkManagerTask) "WM.task-" else "androidx.work-") + threadCounter.incrementAndGet()
        )
    }
}
