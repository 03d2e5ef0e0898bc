// Stand-in for Compose runtime's ThreadMap (an invented name): thread ids with their values.
package threadmap

class ThreadMap(private val keys: LongArray, val values: Array<Any?>) {
    fun find(threadId: Long): Int = keys.indexOf(threadId)

    fun newWith(threadId: Long, value: Any?): ThreadMap = ThreadMap(keys + threadId, values + value)
}
