// Stand-in for RxJava 2's Consumer (an invented name; the public one takes no nulls).
package callbacks

interface ValueConsumer {
    fun accept(o: Any?)
}
