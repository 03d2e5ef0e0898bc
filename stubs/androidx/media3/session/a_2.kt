// Stand-in for media3-session's legacy controller implementation (obfuscated a_2): context a, the
// compat controller g, its callback e and handler b.e.
package androidx.media3.session

import android.content.Context
import android.os.Handler

open class a_2(@JvmField val a: Context) {
    @JvmField
    var g: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    val b = Host()

    class Host {
        @JvmField
        var e: Handler? = null
    }
}
