// Stand-in for RxJava 2's RxJavaPlugins.onError under an invented name; it hands on to RxJava's own.
package app.media;

import io.reactivex.plugins.RxJavaPlugins;

public final class ErrorReporter {
    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
