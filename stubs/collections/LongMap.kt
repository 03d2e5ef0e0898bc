// Stand-in for androidx.collection's LongSparseArray (an invented name): values by long key.
package collections

class LongMap(initialCapacity: Int?) {
    private val map = HashMap<Long, Any?>()

    fun get(key: Long): Any? = map[key]

    fun put(key: Long, value: Any?) {
        map[key] = value
    }

    fun remove(key: Long) {
        map.remove(key)
    }
}
