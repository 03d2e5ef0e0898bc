// Stand-in for Compose runtime's MutableVector (an invented name): an array with a size.
package vector

class MutableVector<T>(var content: Array<T?>) {
    var size: Int = 0

    fun add(element: T): Boolean {
        if (size == content.size) {
            content = content.copyOf(maxOf(16, size * 2))
        }
        content[size++] = element
        return true
    }
}
