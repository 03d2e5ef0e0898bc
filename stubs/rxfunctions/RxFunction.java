// Stand-in for RxJava's Function as the R8-merged app.dispatch classes implement it (an invented name).
package rxfunctions;

public interface RxFunction {
    Object transform(Object value);
}
