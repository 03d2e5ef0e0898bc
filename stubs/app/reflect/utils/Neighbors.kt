// Stand-in for kotlin-reflect's DFS.Neighbors (an invented name).
package app.reflect.utils

interface Neighbors {
    fun getNeighbors(locale: Any?): Iterable<*>
}
