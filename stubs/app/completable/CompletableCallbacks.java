// Stand-in for the callbacks RxJava 2's CompletablePeek operator holds, under an invented name.
package app.completable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Only holds the callbacks; RxJava's CompletablePeek also keeps its source Completable and calls
 * them during subscription.
 */
public final class CompletableCallbacks {
    public final Consumer<? super Disposable> onSubscribeCallback;
    public final Consumer<? super Throwable> onErrorCallback;
    public final Action onCompleteCallback;
    public final Action onTerminateCallback;
    public final Action afterTerminateCallback;
    public final Action onDisposeCallback;

    public CompletableCallbacks(Consumer<? super Disposable> onSubscribeCallback, Consumer<? super Throwable> onErrorCallback,
            Action onCompleteCallback, Action onTerminateCallback, Action afterTerminateCallback, Action onDisposeCallback) {
        this.onSubscribeCallback = onSubscribeCallback;
        this.onErrorCallback = onErrorCallback;
        this.onCompleteCallback = onCompleteCallback;
        this.onTerminateCallback = onTerminateCallback;
        this.afterTerminateCallback = afterTerminateCallback;
        this.onDisposeCallback = onDisposeCallback;
    }
}
