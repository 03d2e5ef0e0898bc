// Stand-in for Glide's ArrayPool (an invented name): a new array each time; nothing is pooled here.
package pooling

interface BufferPool {
    fun get(size: Int, arrayClass: Class<*>): Any

    fun put(array: Any)
}
