/*
 * Single that, on each subscription, wraps the downstream observer in a kind-specific observer and
 * subscribes that wrapper to the source, so subscribers never share a wrapper. Kind 1 hands its
 * wrapper the operator Function, while kind 0 and any other kind hand theirs this instance.
 */
package app.rx;

import io.reactivex.functions.Function;
import app.loading.LoadingBinding;
import app.media.TaggedHolder;
import app.observers.FunctionObserver;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class SingleLiftOperator extends Single {
    public final int kind;
    public final SingleSource source;
    public final Function operator;

    public SingleLiftOperator(SingleSource source, Function operator, int i) {
        this.kind = i;
        this.source = source;
        this.operator = operator;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        switch (this.kind) {
            case 0:
                TaggedHolder taggedHolder = new TaggedHolder(1, this, observer);
                ((Single) this.source).subscribe(taggedHolder);
                return;
            case 1:
                FunctionObserver functionObserver = new FunctionObserver(1, observer, this.operator);
                ((Single) this.source).subscribe(functionObserver);
                return;
            default:
                // LoadingBinding receives this instance, mode 2, the downstream observer and a
                // false flag, all passed as given.
                LoadingBinding loadingBinding = new LoadingBinding(this, 2, observer, false);
                ((Single) this.source).subscribe(loadingBinding);
                return;
        }
    }
}
