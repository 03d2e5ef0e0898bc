// Stand-in for RxJava 2's Exceptions.throwIfFatal under an invented name; it hands on to RxJava's own.
package app.util;

import io.reactivex.exceptions.Exceptions;

public final class FloatRounder {
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
