// Stand-in for the inner observer of an RxJava 2 Single operator, R8-merged under an invented name
// (operator, kind, downstream, flag): it passes every signal on to the downstream.
package app.loading;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class LoadingBinding implements SingleObserver<Object> {
    public final SingleObserver<Object> downstream;

    public LoadingBinding(Object operator, int kind, SingleObserver<Object> downstream, boolean flag) {
        this.downstream = downstream;
    }

    @Override public void onSubscribe(Disposable disposable) {
        downstream.onSubscribe(disposable);
    }

    @Override public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override public void onError(Throwable error) {
        downstream.onError(error);
    }
}
