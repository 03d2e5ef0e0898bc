// Stand-in for kotlin's collectionSizeOrDefault (an invented name): a collection's size, else 10.
package collectionutil

object CollectionUtils {
    fun sizeOrDefault(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
