// RxJava's completed Completable under an invented name.
package completables;

import io.reactivex.Completable;

public final class EmptyCompletable {
    public static final Completable INSTANCE = Completable.complete();

    private EmptyCompletable() {
    }
}
