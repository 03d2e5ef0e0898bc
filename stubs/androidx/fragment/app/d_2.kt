// Stand-in for fragment's special-effects controller effect (obfuscated d_2): c.a.c(effect)
// completes it.
package androidx.fragment.app

open class d_2 {
    @JvmField
    val c = Operation()

    open class Operation {
        @JvmField
        val a = Controller()
    }

    open class Controller {
        open fun c(effect: d_2) {
        }
    }
}
