// Stand-in for RxJava 2's Predicate (an invented name; the public interface takes no nulls).
package app.rx

interface Predicate {
    fun test(it: Any?): Boolean
}
