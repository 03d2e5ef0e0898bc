/*
 * RxJava observer that acts as one of several operators depending on kind: it forwards upstream
 * signals to a downstream observer and runs payload callbacks around them. Kind 0 runs an Action
 * after a Single succeeds or fails. Kind 1 runs the lifecycle callbacks of a CompletableCallbacks.
 * Kind 2 maps a Maybe's value with a Mapper. Kind 3 runs the success and complete callbacks of a
 * MaybeCallbacks. Any other kind turns a Maybe into a Single whose empty case emits the payload.
 * The upstream field starts null and is set in onSubscribe; after a terminal event in kind 3 or
 * the default kind, and after dispose in kinds 2, 3 and the default kind, it becomes DISPOSED.
 */
package app.rx;

import io.reactivex.SingleObserver;
import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.MaybeObserver;

import java.util.NoSuchElementException;

import app.completable.CompletableCallbacks;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import app.functions.Mapper;
import io.reactivex.internal.functions.ObjectHelper;
import app.maybe.MaybeCallbacks;
import app.media.ErrorReporter;
import app.util.FloatRounder;

// Observer shared by several operators; kind selects which payload and downstream it works with.
public final class OperatorObserver implements SingleObserver, Disposable, CompletableObserver, MaybeObserver {
    /**
     * Holds the per-kind extra: an Action for kind 0, CompletableCallbacks for kind 1, a Mapper
     * for kind 2, MaybeCallbacks for kind 3, and for other kinds the value emitted when the Maybe
     * completes empty.
     */
    public final Object payload;
    /**
     * Stays null until onSubscribe accepts a disposable. In kinds 1 and 3, a value of DISPOSED
     * makes later terminal signals be dropped or sent to ErrorReporter.report instead of
     * downstream.
     */
    public Disposable upstream;
    /**
     * Takes the values 0, 1, 2 or 3, or any other value; kind 4 from SubscribeOperator takes the
     * default branches.
     */
    public final int kind;
    /**
     * The downstream is an SingleObserver for kind 0 and the default kind. It is a CompletableObserver for kind 1 and a MaybeObserver
     * for kinds 2 and 3.
     */
    public final Object downstream;

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
                // validate accepts the disposable only while upstream is still null; a second
                // onSubscribe has its disposable disposed, and that disposable is not forwarded
                // downstream.
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((SingleObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            case 1:
                CompletableObserver completableObserver = (CompletableObserver) this.downstream;
                try {
                    ((CompletableCallbacks) this.payload).onSubscribeCallback.accept(disposable);
                } catch (Throwable error) {
                    FloatRounder.throwIfFatal(error);
                    // When the callback fails, the upstream is cancelled and marked DISPOSED so
                    // its later terminal signals are not forwarded. The downstream then gets an
                    // empty disposable followed by the error.
                    disposable.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable.error(error, completableObserver);
                    return;
                }
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    completableObserver.onSubscribe(this);
                    return;
                }
                return;
            case 2:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((MaybeObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            case 3:
                MaybeObserver maybeObserver = (MaybeObserver) this.downstream;
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    // The payload is only cast here and asked for its class; a null or wrongly
                    // typed payload throws, which ends the subscription the same way a failing
                    // callback does in kind 1.
                    try {
                        ((MaybeCallbacks) this.payload).getClass();
                    } catch (Throwable error) {
                        FloatRounder.throwIfFatal(error);
                        disposable.dispose();
                        this.upstream = DisposableHelper.DISPOSED;
                        EmptyDisposable.error(error, maybeObserver);
                        return;
                    }
                    this.upstream = disposable;
                    maybeObserver.onSubscribe(this);
                    return;
                } else {
                    return;
                }
            default:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((SingleObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 1:
                CompletableObserver completableObserver = (CompletableObserver) this.downstream;
                CompletableCallbacks callbacks = (CompletableCallbacks) this.payload;
                // In this kind, DISPOSED comes only from a failed onSubscribe callback, so
                // completion of a subscription that already failed is dropped.
                if (this.upstream != DisposableHelper.DISPOSED) {
                    try {
                        // If the complete or terminate callback throws, the downstream gets that
                        // error instead of completion and afterTerminate is skipped. A throwing
                        // complete callback also skips the terminate callback.
                        callbacks.onCompleteCallback.run();
                        callbacks.onTerminateCallback.run();
                    } catch (Throwable error) {
                        FloatRounder.throwIfFatal(error);
                        completableObserver.onError(error);
                        return;
                    }
                    completableObserver.onComplete();
                    try {
                        // This runs after the downstream has completed, so its failure cannot be
                        // signalled downstream and goes to ErrorReporter.report.
                        callbacks.afterTerminateCallback.run();
                    } catch (Throwable error) {
                        FloatRounder.throwIfFatal(error);
                        ErrorReporter.report(error);
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                ((MaybeObserver) this.downstream).onComplete();
                return;
            case 3:
                Disposable current = this.upstream;
                DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
                if (current != disposableHelper) {
                    try {
                        ((MaybeCallbacks) this.payload).onCompleteCallback.run();
                    } catch (Throwable error) {
                        FloatRounder.throwIfFatal(error);
                        emitError(error);
                        return;
                    }
                    // Marking DISPOSED before signalling downstream makes any later upstream
                    // signal be ignored or reported.
                    this.upstream = disposableHelper;
                    ((MaybeObserver) this.downstream).onComplete();
                    runAfterTerminate();
                    return;
                } else {
                    return;
                }
            default:
                // Here an empty Maybe completes and the payload becomes the Single's success
                // value. For example, payload 5 gives onSuccess(5), while a null payload gives
                // NoSuchElementException instead.
                this.upstream = DisposableHelper.DISPOSED;
                SingleObserver singleObserver = (SingleObserver) this.downstream;
                Object value = this.payload;
                if (value != null) {
                    singleObserver.onSuccess(value);
                    return;
                } else {
                    singleObserver.onError(new NoSuchElementException("The MaybeSource is empty"));
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object t) {
        switch (this.kind) {
            case 0:
                ((SingleObserver) this.downstream).onSuccess(t);
                try {
                    ((Action) this.payload).run();
                    return;
                } catch (Throwable error) {
                    FloatRounder.throwIfFatal(error);
                    ErrorReporter.report(error);
                    return;
                }
            case 2:
                MaybeObserver maybeObserver = (MaybeObserver) this.downstream;
                Object mapped = null;
                try {
                    // With a mapper x -> x * 2, a value of 3 reaches downstream as 6. A mapper
                    // returning null raises a NullPointerException with the message below, and
                    // that exception goes downstream through onError.
                    mapped = ((Mapper) this.payload).apply(t);
                    ObjectHelper.requireNonNull(mapped, "The mapper returned a null item");
                } catch (Throwable error) {
                    FloatRounder.throwIfFatal(error);
                    maybeObserver.onError(error);
                    return;
                }
                maybeObserver.onSuccess(mapped);
                return;
            case 3:
                Disposable current = this.upstream;
                DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
                if (current != disposableHelper) {
                    try {
                        ((MaybeCallbacks) this.payload).onSuccessCallback.accept(t);
                    } catch (Throwable error) {
                        FloatRounder.throwIfFatal(error);
                        emitError(error);
                        return;
                    }
                    this.upstream = disposableHelper;
                    ((MaybeObserver) this.downstream).onSuccess(t);
                    runAfterTerminate();
                    return;
                } else {
                    return;
                }
            default:
                // In the default kind a Maybe value passes through unchanged; the payload is used
                // only when the Maybe is empty.
                this.upstream = DisposableHelper.DISPOSED;
                ((SingleObserver) this.downstream).onSuccess(t);
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        Object payloadValue = this.payload;
        Object observer = this.downstream;
        switch (this.kind) {
            case 0:
                ((SingleObserver) observer).onError(error);
                try {
                    ((Action) payloadValue).run();
                    return;
                } catch (Throwable callbackError) {
                    FloatRounder.throwIfFatal(callbackError);
                    ErrorReporter.report(callbackError);
                    return;
                }
            case 1:
                CompletableCallbacks callbacks = (CompletableCallbacks) payloadValue;
                if (this.upstream != DisposableHelper.DISPOSED) {
                    try {
                        callbacks.onErrorCallback.accept(error);
                        callbacks.onTerminateCallback.run();
                    } catch (Throwable callbackError) {
                        FloatRounder.throwIfFatal(callbackError);
                        // A source error A and a throwing callback error B reach downstream as one
                        // CompositeException holding both A and B. A throwing error callback also
                        // skips the terminate callback.
                        error = new CompositeException(error, callbackError);
                    }
                    ((CompletableObserver) observer).onError(error);
                    try {
                        callbacks.afterTerminateCallback.run();
                        return;
                    } catch (Throwable callbackError) {
                        FloatRounder.throwIfFatal(callbackError);
                        ErrorReporter.report(callbackError);
                        return;
                    }
                } else {
                    // Here the subscription already failed in onSubscribe, so this late error is
                    // reported rather than sent to a downstream that has already terminated.
                    ErrorReporter.report(error);
                    return;
                }
            case 2:
                ((MaybeObserver) observer).onError(error);
                return;
            case 3:
                if (this.upstream != DisposableHelper.DISPOSED) {
                    // emitError marks the upstream DISPOSED and notifies downstream; any error
                    // arriving after that goes to ErrorReporter.report.
                    emitError(error);
                    return;
                } else {
                    ErrorReporter.report(error);
                    return;
                }
            default:
                this.upstream = DisposableHelper.DISPOSED;
                ((SingleObserver) observer).onError(error);
                return;
        }
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // Kind 0 leaves the upstream field unchanged, so isDisposed reflects the upstream
                // disposable's own state.
                this.upstream.dispose();
                return;
            case 1:
                try {
                    ((CompletableCallbacks) this.payload).onDisposeCallback.run();
                } catch (Throwable error) {
                    FloatRounder.throwIfFatal(error);
                    ErrorReporter.report(error);
                }
                this.upstream.dispose();
                return;
            case 2:
                Disposable current = this.upstream;
                // Swapping in DISPOSED first makes isDisposed return true from then on, whatever
                // the old disposable reports.
                this.upstream = DisposableHelper.DISPOSED;
                current.dispose();
                return;
            case 3:
                try {
                    ((MaybeCallbacks) this.payload).getClass();
                } catch (Throwable error) {
                    FloatRounder.throwIfFatal(error);
                    ErrorReporter.report(error);
                }
                // Kind 3 and the default kind cancel first and then mark DISPOSED, which in kind 3
                // also mutes later terminal signals.
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                return;
            default:
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        // Every kind answers from the upstream field, so this must not be called before
        // onSubscribe has stored a disposable.
        switch (this.kind) {
            case 1:
                return this.upstream.isDisposed();
            case 2:
                return this.upstream.isDisposed();
            case 3:
                return this.upstream.isDisposed();
            case 4:
                return this.upstream.isDisposed();
            default:
                return this.upstream.isDisposed();
        }
    }

    /**
     * Builds a kind 1 observer, the same as calling the general constructor with kind 1.
     */
    public OperatorObserver(CompletableCallbacks callbacks, CompletableObserver completableObserver) {
        this.kind = 1;
        this.payload = callbacks;
        this.downstream = completableObserver;
    }

    /**
     * The argument types must match the kind: kind 2, for example, needs a MaybeObserver
     * downstream and a Mapper payload, or the casts in the handlers throw ClassCastException.
     */
    public OperatorObserver(int i, Object downstream, Object payload) {
        this.kind = i;
        this.downstream = downstream;
        this.payload = payload;
    }

    /**
     * Acts as the shared error exit for kind 3. A failure from the payload step is merged with the
     * original error into a CompositeException. Upstream is then marked DISPOSED before downstream
     * is notified, so later signals are muted.
     */
    public void emitError(Throwable error) {
        try {
            ((MaybeCallbacks) this.payload).getClass();
        } catch (Throwable callbackError) {
            FloatRounder.throwIfFatal(callbackError);
            error = new CompositeException(error, callbackError);
        }
        this.upstream = DisposableHelper.DISPOSED;
        ((MaybeObserver) this.downstream).onError(error);
        runAfterTerminate();
    }

    /**
     * This runs after downstream has terminated, so a failure here is reported instead of
     * signalled.
     */
    public void runAfterTerminate() {
        try {
            ((MaybeCallbacks) this.payload).getClass();
        } catch (Throwable error) {
            FloatRounder.throwIfFatal(error);
            ErrorReporter.report(error);
        }
    }
}
