package app.glide;

import S0.n_2;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

import sa.d_2;

/** Decrements the shared counter unless it is already zero; a negative result is an error. */
public abstract class CounterRelease {

    public static final d_2 pendingCounter = new d_2(2);

    public static void decrementPending() {
        // Reading and decrementing are separate steps. Concurrent callers can therefore still
        // reach -1, which throws.
        if (((AtomicInteger) pendingCounter.c).get() != 0) {
            int counterVal = ((AtomicInteger) pendingCounter.c).decrementAndGet();
            if (counterVal == 0) SystemClock.uptimeMillis();
            if (counterVal <= -1) throw new IllegalStateException(n_2.A(counterVal, "Counter has been corrupted! counterVal="));
        }
    }
}
