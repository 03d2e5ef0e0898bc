/*
 * Serves either as a mapping function or as a single-value observer, and how it is used decides
 * the meaning of its two Object fields. As a function with index 1, it maps a value to a Publisher
 * and wraps that Publisher so each inner item is combined with the outer value. With any other
 * index, it applies a BiFunction to the stored value and the input. As an observer, it keeps its
 * upstream Disposable in an AtomicReference and forwards results to a MaybeObserver.
 */
package app.ui.binding;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;

import binding.ViewBinding;
import flowable.CombinerMapper;
import flowable.MappedPublisher;

public final class ChainedMapperSubscriber implements ViewBinding, Function, SingleObserver {
    public final int index;
    public final Object self;
    public final Object mapper;

    public ChainedMapperSubscriber(int index, Object self, Object mapper) {
        this.index = index;
        this.self = self;
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object t) throws Exception {
        // index picks which of the merged behaviours this instance performs
        switch (this.index) {
            case 1:
                {
                    // Here mapper must be a Function; a null result fails at once with the message
                    // below.
                    Object result = ((Function) this.mapper).apply(t);
                    ObjectHelper.requireNonNull(result, "The mapper returned a null Publisher");
                    Publisher publisher = (Publisher) result;
                    return new MappedPublisher(publisher, new CombinerMapper(t, (BiFunction) this.self), 0);
                }
            default:
                // ChainedSingleObserver builds this with index 3, self set to its BiFunction and
                // mapper set to the outer value, so the result is that BiFunction applied to
                // (outer value, t).
                return ((BiFunction) this.self).apply(this.mapper, t);
        }
    }

    @Override
    public final void onError(Throwable t) {
        ((MaybeObserver) this.mapper).onError(t);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // replace swaps in the new Disposable without disposing the one already held.
        DisposableHelper.replace((AtomicReference) this.self, d);
    }

    @Override
    public final void onSuccess(Object t) {
        ((MaybeObserver) this.mapper).onSuccess(t);
    }
}
