// Stand-in for the PDF library's on-subscribe action of the sub-toolbar reveal (invented package); the
// stand-in does nothing.
package callbacks;

import android.view.View;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ViewCallback implements Consumer<Disposable> {
    public final View view;
    public final int kind;

    public ViewCallback(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
    }
}
