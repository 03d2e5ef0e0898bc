// Stand-in for RxJava 2's Function (an invented name; the public one takes no nulls).
package callbacks

interface ValueMapper {
    fun apply(o: Any?): Any?
}
