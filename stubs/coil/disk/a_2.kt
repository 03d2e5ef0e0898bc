// Stand-in for Coil's DiskLruCache under an R8 name (coil.disk.a_2); only what app/shared/TaggedWrapper calls.
package coil.disk

class a_2 {
    /** The disk cache is library-internal: no snapshot is found. */
    fun h(key: String): Any? = null
}
