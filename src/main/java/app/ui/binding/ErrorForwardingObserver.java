/*
 * Passes the success or error of a single-value source straight to another SingleObserver. It
 * keeps its own upstream Disposable in an AtomicReference it is given, where other code holding
 * the same reference can reach it.
 */
package app.ui.binding;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import binding.ViewBinding;

public final class ErrorForwardingObserver implements ViewBinding, SingleObserver {
    public final Object target;
    public final Object placeholder;

    public ErrorForwardingObserver(Object target, Object placeholder) {
        this.target = target;
        this.placeholder = placeholder;
    }

    @Override
    public final void onError(Throwable throwable) {
        ((SingleObserver) this.target).onError(throwable);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // placeholder must be an AtomicReference; setOnce keeps the first Disposable and disposes
        // any later one.
        DisposableHelper.setOnce((AtomicReference) this.placeholder, disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        ((SingleObserver) this.target).onSuccess(obj);
    }
}
