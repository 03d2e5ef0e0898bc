/*
 * Serves as both a mapping function and a MaybeObserver, and each role reads callback and
 * scheduler differently. With index 1, it runs a selector on a Flowable and delivers the resulting
 * stream on a Scheduler. With any other index, it maps a value to an ObservableSource and wraps
 * that source with a ChainedMapperSubscriber, which pairs each inner item with the value. As an
 * observer, it holds its Disposable in an AtomicReference and passes every signal on to a
 * downstream MaybeObserver.
 */
package app.ui.binding;

import io.reactivex.Flowable;
import io.reactivex.MaybeObserver;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;

import binding.ViewBinding;
import observable.MappedObservable;

public final class ChainedSingleObserver implements ViewBinding, Function, MaybeObserver {
    public final int index;
    public final Object callback;
    public final Object scheduler;

    public ChainedSingleObserver(int index, Object callback, Object scheduler) {
        this.index = index;
        this.callback = callback;
        this.scheduler = scheduler;
    }

    // As the poll result row's binding (index 0): its root and its description text.
    public Object getRoot() { return callback; }
    public Object getDescriptionText() { return scheduler; }

    @Override
    public Object apply(Object t) throws Exception {
        // Apply mapping or transformation logic depending on the case index
        switch (this.index) {
            case 1:
                {
                    // The input must be a Flowable, callback must be a Function from it to a
                    // Publisher, and scheduler must be a Scheduler.
                    Flowable flowable = (Flowable) t;
                    Object result = ((Function) this.callback).apply(flowable);
                    ObjectHelper.requireNonNull(result, "The selector returned a null Publisher");
                    // fromPublisher adapts any Publisher, and observeOn moves its downstream
                    // signals onto the given Scheduler.
                    return Flowable.fromPublisher((Publisher) result).observeOn((Scheduler) this.scheduler);
                }
            default:
                {
                    // In this branch scheduler is the mapper Function and callback a BiFunction,
                    // the reverse of how index 1 reads them.
                    Object result = ((Function) this.scheduler).apply(t);
                    ObjectHelper.requireNonNull(result, "The mapper returned a null ObservableSource");
                    ObservableSource source = (ObservableSource) result;
                    // t is kept as the outer value, so the index 3 ChainedMapperSubscriber can
                    // pass it to the BiFunction together with each inner item.
                    return new MappedObservable(source, new ChainedMapperSubscriber(3, (BiFunction) this.callback, t), 3);
                }
        }
    }

    @Override
    public final void onComplete() {
        ((MaybeObserver) this.callback).onComplete();
    }

    @Override
    public final void onError(Throwable throwable) {
        ((MaybeObserver) this.callback).onError(throwable);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // scheduler must be an AtomicReference here; setOnce keeps the first Disposable and
        // disposes any later one instead of replacing it.
        DisposableHelper.setOnce((AtomicReference) this.scheduler, disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        ((MaybeObserver) this.callback).onSuccess(obj);
    }
}
