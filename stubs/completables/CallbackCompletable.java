// Stand-in for RxJava's peeking completable under an invented name: the source, then an action on
// completion and an action after it ends.
package completables;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;

public final class CallbackCompletable extends Completable {
    public final CompletableSource source;
    public final Action onComplete;
    public final Action onAfterTerminate;

    public CallbackCompletable(CompletableSource source, Action onComplete, Action onAfterTerminate) {
        this.source = source;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).doOnComplete(onComplete).doAfterTerminate(onAfterTerminate).subscribe(observer);
    }
}
