package app.rx;

import app.functions.Function;
import app.loading.LoadingBinding;
import app.media.TaggedHolder;
import app.observers.FunctionObserver;

import io.reactivex.F_2;
import io.reactivex.H_2;
import io.reactivex.J_2;

public final class SingleLiftOperator extends F_2 {
    public final int kind;
    public final J_2 source;
    public final Function operator;

    /**
     * Here the kind comes last, unlike SubscribeOperator, where it comes first.
     */
    public SingleLiftOperator(J_2 source, Function operator, int i) {
        this.kind = i;
        this.source = source;
        this.operator = operator;
    }

    @Override
    public final void p(H_2 observer) {
        switch (this.kind) {
            case 0:
                // Kind 0 and the default kind pass this whole operator to the wrapper, not only
                // the function.
                TaggedHolder taggedHolder = new TaggedHolder(1, this, observer);
                ((F_2) this.source).o(taggedHolder);
                return;
            case 1:
                // Kind 1 wraps the observer together with the function alone.
                FunctionObserver functionObserver = new FunctionObserver(1, observer, this.operator);
                ((F_2) this.source).o(functionObserver);
                return;
            default:
                // The default kind passes this operator, the number 2 and false to the wrapper.
                LoadingBinding loadingBinding = new LoadingBinding(this, 2, observer, false);
                ((F_2) this.source).o(loadingBinding);
                return;
        }
    }
}
