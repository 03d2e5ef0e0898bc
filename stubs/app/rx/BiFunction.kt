// Stand-in for RxJava 2's BiFunction (an invented name; the public interface takes no nulls).
package app.rx

interface BiFunction {
    fun apply(first: Any?, second: Any?): Any?
}
