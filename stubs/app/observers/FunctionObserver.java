// Stand-in for RxJava 2's SingleMap observer under an invented name (kind, downstream, mapper): it maps
// the value with the function and passes it on; a failing or null mapping becomes an error.
package app.observers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

public final class FunctionObserver implements SingleObserver<Object> {
    public final SingleObserver<Object> downstream;
    public final Function<Object, Object> mapper;

    public FunctionObserver(int kind, SingleObserver<Object> downstream, Function<Object, Object> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override public void onSubscribe(Disposable disposable) {
        downstream.onSubscribe(disposable);
    }

    @Override public void onSuccess(Object value) {
        Object mapped;
        try {
            mapped = mapper.apply(value);
            if (mapped == null) throw new NullPointerException("The mapper function returned a null value.");
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            downstream.onError(error);
            return;
        }
        downstream.onSuccess(mapped);
    }

    @Override public void onError(Throwable error) {
        downstream.onError(error);
    }
}
