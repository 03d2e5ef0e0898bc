// Stand-in for Compose runtime's emptyThreadMap (an invented name).
package threadmap

object ThreadMaps {
    @JvmField
    val EMPTY = ThreadMap(LongArray(0), arrayOf())
}
