// Stand-in for media3's DefaultDrmSessionManager.PreacquiredSessionReference (obfuscated S2.e_2):
// released flag d, session c, event dispatcher b, manager e with its references n.
package S2

open class e_2(@JvmField val e: Manager) {
    @JvmField
    var d: Boolean = false

    @JvmField
    var c: c_2? = null

    @JvmField
    var b: Any? = null

    open class Manager {
        @JvmField
        val n: MutableCollection<Any?> = LinkedHashSet()
    }
}
