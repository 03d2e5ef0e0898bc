// Stand-in for RxJava 2's single-element subscriber (FlowableSingleSingle's inner subscriber) under an
// invented name: it requests everything and passes the one element, or the default value, to the observer.
package app.flowable;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import java.util.NoSuchElementException;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * This stub treats a second error differently from RxJava and reports disposal from done instead
 * of from the upstream, as noted below.
 */
public final class ElementSubscriber implements Subscriber<Object>, Disposable {
    public final SingleObserver<Object> downstream;
    public final Object defaultValue;
    public Subscription upstream;
    public Object value;
    public boolean done;

    public ElementSubscriber(SingleObserver<Object> downstream, Object defaultValue) {
        this.downstream = downstream;
        this.defaultValue = defaultValue;
    }

    @Override public void onSubscribe(Subscription subscription) {
        upstream = subscription;
        downstream.onSubscribe(this);
        subscription.request(Long.MAX_VALUE);
    }

    @Override public void onNext(Object item) {
        if (done) return;
        if (value != null) {
            done = true;
            upstream.cancel();
            downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            return;
        }
        value = item;
    }

    @Override public void onError(Throwable error) {
        // A late error is dropped in this stub, unlike RxJava, which hands it to
        // RxJavaPlugins.onError.
        if (done) return;
        done = true;
        downstream.onError(error);
    }

    @Override public void onComplete() {
        if (done) return;
        done = true;
        Object result = value != null ? value : defaultValue;
        if (result != null) downstream.onSuccess(result);
        else downstream.onError(new NoSuchElementException());
    }

    @Override public void dispose() {
        upstream.cancel();
    }

    /**
     * This follows done, not dispose, unlike RxJava, which reports whether the upstream was
     * cancelled.
     */
    @Override public boolean isDisposed() {
        return done;
    }
}
