/*
 * Single that computes its outcome anew for each subscriber from the stored object; nothing is
 * cached between subscriptions. Every kind signals the observer synchronously within
 * subscribeActual, except that kind 0 leaves signalling to the produced source.
 */
package app.rx;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import app.media.ErrorReporter;
import app.util.FloatRounder;

// kind 0 subscribes to a source supplied by a callable, 1 fails with the callable's error,
// 2 emits the callable's value, any other kind emits the stored value.
public final class SingleFromCallable extends Single {
    public final int kind;
    public final Object source;

    public SingleFromCallable(Object source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        Throwable error;
        switch (this.kind) {
            case 0:
                SingleSource singleSource;
                try {
                    Object call = ((Callable) this.source).call();
                    // A null result or a throwing callable is sent as onError with an empty
                    // disposable, and no source is subscribed.
                    ObjectHelper.requireNonNull(call, "The singleSupplier returned a null SingleSource");
                    singleSource = (SingleSource) call;
                } catch (Throwable e) {
                    FloatRounder.throwIfFatal(e);
                    EmptyDisposable.error(e, observer);
                    return;
                }
                ((Single) singleSource).subscribe(observer);
                return;
            case 1:
                try {
                    Object call2 = ((Callable) this.source).call();
                    ObjectHelper.requireNonNull(call2, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
                    error = (Throwable) call2;
                } catch (Throwable thrown) {
                    // If the callable itself throws, that thrown error is emitted instead of a
                    // returned one. A null return likewise becomes a NullPointerException emitted
                    // downstream.
                    error = thrown;
                    FloatRounder.throwIfFatal(error);
                }
                EmptyDisposable.error(error, observer);
                return;
            case 2:
                // A fresh disposable is handed over before the callable runs, so an observer that
                // cancels in onSubscribe skips the call entirely.
                Disposable disposable = io.reactivex.disposables.Disposables.fromRunnable(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE);
                observer.onSubscribe(disposable);
                if (!disposable.isDisposed()) {
                    Object value = null;
                    try {
                        Object call = ((Callable) this.source).call();
                        ObjectHelper.requireNonNull(call, "The callable returned a null value");
                        value = call;
                    } catch (Throwable e) {
                        FloatRounder.throwIfFatal(e);
                        // A failure after cancellation has no listener, so it is passed to
                        // ErrorReporter.report instead.
                        if (!disposable.isDisposed()) {
                            observer.onError(e);
                            return;
                        } else {
                            ErrorReporter.report(e);
                            return;
                        }
                    }
                    // Cancelling while the callable runs drops the value silently.
                    if (!disposable.isDisposed()) {
                        observer.onSuccess(value);
                        return;
                    }
                    return;
                }
                return;
            default:
                // The stored object is emitted at once with a no-op disposable; for example, new
                // SingleFromCallable(7, 3) emits 7 on every subscription.
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onSuccess(this.source);
                return;
        }
    }
}
