// Stand-in for RxJava 2's Function<Object[], R> (an invented name; the public interface takes no nulls).
package app.rx

interface ArrayFunction {
    fun apply(any: Any?): Any?
}
