// Stand-in for Coil's DiskLruCache.Editor (the name app.core.FragmentWebviewBinding is invented; it is no view
// binding here); only what app/shared/TaggedWrapper calls.
package app.core

open class FragmentWebviewBinding(val diskCache: Any?, val entry: Any?) {
    /** The disk cache is library-internal: nothing is written. */
    fun complete(success: Boolean) {
    }
}
