// Stand-in for Compose runtime's MutableVector (an invented name); only what app/shared/TaggedWrapper calls.
package app.collection

class NodeVector(initialContent: Array<*>) {
    val items = ArrayList<Any?>(initialContent.size)

    fun add(element: Any?): Boolean = items.add(element)
}
