package app.glide;

import S0.n_2;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

import sa.d_2;

/** Decrements the shared counter unless it is already zero; a negative result is an error. */
public abstract class CounterRelease {

    public static final d_2 pendingCounter = new d_2(2);

    public static void decrementPending() {
        // Reading and decrementing happen in one compare-and-set step, so concurrent callers
        // cannot take the counter from zero to -1.
        AtomicInteger counter = (AtomicInteger) pendingCounter.c;
        int current;
        while ((current = counter.get()) != 0) {
            if (!counter.compareAndSet(current, current - 1)) continue;
            int counterVal = current - 1;
            if (counterVal == 0) SystemClock.uptimeMillis();
            if (counterVal <= -1) throw new IllegalStateException(n_2.A(counterVal, "Counter has been corrupted! counterVal="));
            return;
        }
    }
}
