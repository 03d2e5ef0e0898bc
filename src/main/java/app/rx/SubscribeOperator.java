/*
 * Single built from a source and an operator, where kind picks the source type and the observer
 * that bridges it. The source can be a Single with an after-terminate Action, a reactive-streams
 * Publisher read by ElementSubscriber, or a Maybe converted to a Single.
 */
package app.rx;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import app.flowable.ElementSubscriber;
import io.reactivex.functions.Action;
import org.reactivestreams.Publisher;

public final class SubscribeOperator extends Single {
    public final int kind;
    public final Object source;
    public final Object operator;

    public SubscribeOperator(int i, Object source, Object operator) {
        this.kind = i;
        this.source = source;
        this.operator = operator;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        switch (this.kind) {
            case 0:
                // OperatorObserver kind 0 runs the Action after the downstream receives success or
                // error.
                OperatorObserver operatorObserver = new OperatorObserver(0, observer, (Action) this.operator);
                ((Single) ((SingleSource) this.source)).subscribe(operatorObserver);
                return;
            case 1:
                ElementSubscriber subscriber = new ElementSubscriber(observer, this.operator);
                ((Publisher) this.source).subscribe(subscriber);
                return;
            default:
                // Kind 4 uses OperatorObserver's default branches: a Maybe value passes through,
                // and an empty Maybe emits the operator as the value, or NoSuchElementException if
                // the operator is null.
                OperatorObserver operatorObserver2 = new OperatorObserver(4, observer, this.operator);
                ((Maybe) ((MaybeSource) this.source)).subscribe(operatorObserver2);
                return;
        }
    }
}
