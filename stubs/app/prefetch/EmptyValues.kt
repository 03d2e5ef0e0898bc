// Stand-in for Compose foundation's empty key index map and dummy prefetch handle (an invented name).
package app.prefetch

object EmptyValues {
    val keys: Any? = null
    val prefetchHandle: PrefetchHandle = object : PrefetchHandle {}
}
