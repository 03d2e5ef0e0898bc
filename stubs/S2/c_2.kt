// Stand-in for media3's DefaultDrmSession (obfuscated S2.c_2): f releases it.
package S2

open class c_2 {
    open fun f(eventDispatcher: Any?) {
    }
}
