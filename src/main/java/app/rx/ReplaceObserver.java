/*
 * Maybe observer that stores its upstream disposable in a shared AtomicReference and forwards
 * every signal to the downstream unchanged. Whoever holds the reference can cancel the current
 * subscription through it.
 */
package app.rx;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.MaybeObserver;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

public final class ReplaceObserver implements MaybeObserver {
    public final int kind;
    public final MaybeObserver downstream;
    /**
     * This reference is shared with the creator; this class writes into it and never reads it.
     */
    public final AtomicReference reference;

    /**
     * The argument order picks the mode: passing the downstream first gives kind 1 (setOnce), and
     * passing the reference first gives kind 0 (replace).
     */
    public ReplaceObserver(MaybeObserver downstream, AtomicReference atomicReference) {
        this.kind = 1;
        this.downstream = downstream;
        this.reference = atomicReference;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
                // replace stores the new disposable without disposing the previous one; if the
                // reference already holds DISPOSED, the new one is disposed at once.
                DisposableHelper.replace(this.reference, disposable);
                return;
            default:
                // setOnce accepts only the first disposable. A later one is disposed and reported
                // as a protocol violation, and one arriving after DISPOSED is simply disposed.
                DisposableHelper.setOnce(this.reference, disposable);
                return;
        }
    }

    @Override
    public final void onSuccess(Object t) {
        switch (this.kind) {
            case 0:
                this.downstream.onSuccess(t);
                return;
            default:
                this.downstream.onSuccess(t);
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 0:
                this.downstream.onError(error);
                return;
            default:
                this.downstream.onError(error);
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                this.downstream.onComplete();
                return;
            default:
                this.downstream.onComplete();
                return;
        }
    }

    public ReplaceObserver(AtomicReference atomicReference, MaybeObserver downstream) {
        this.kind = 0;
        this.reference = atomicReference;
        this.downstream = downstream;
    }
}
