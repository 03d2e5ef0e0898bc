// Stand-in for the callbacks RxJava 2's MaybePeek operator holds, under an invented name.
package app.maybe;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class MaybeCallbacks {
    public final Consumer<Object> onSuccessCallback;
    public final Action onCompleteCallback;

    public MaybeCallbacks(Consumer<Object> onSuccessCallback, Action onCompleteCallback) {
        this.onSuccessCallback = onSuccessCallback;
        this.onCompleteCallback = onCompleteCallback;
    }
}
