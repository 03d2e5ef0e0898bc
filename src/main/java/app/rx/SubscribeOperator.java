package app.rx;

import io.reactivex.F_2;
import io.reactivex.H_2;
import io.reactivex.J_2;
import io.reactivex.n_2;
import io.reactivex.q_2;

import app.flowable.ElementSubscriber;
import app.functions.Action;
import app.streams.Publisher;

public final class SubscribeOperator extends F_2 {
    public final int kind;
    public final Object source;
    public final Object operator;

    public SubscribeOperator(int i, Object source, Object operator) {
        this.kind = i;
        this.source = source;
        this.operator = operator;
    }

    @Override
    public final void p(H_2 observer) {
        switch (this.kind) {
            case 0:
                // Kind 0 runs the Action after the downstream receives success or error.
                OperatorObserver operatorObserver = new OperatorObserver(0, observer, (Action) this.operator);
                ((F_2) ((J_2) this.source)).o(operatorObserver);
                return;
            case 1:
                // Kind 1 subscribes an ElementSubscriber to a Publisher source. The operator is
                // passed untyped.
                ElementSubscriber subscriber = new ElementSubscriber(observer, this.operator);
                ((Publisher) this.source).subscribe(subscriber);
                return;
            default:
                // Other kinds use OperatorObserver kind 4. That observer emits the operator as the
                // value when the source completes empty.
                OperatorObserver operatorObserver2 = new OperatorObserver(4, observer, this.operator);
                ((n_2) ((q_2) this.source)).e(operatorObserver2);
                return;
        }
    }
}
