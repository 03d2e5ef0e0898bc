// Stand-in for RxJava's Consumer as the R8-merged app.dispatch classes implement it (an invented name).
package rxfunctions;

public interface RxConsumer extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
