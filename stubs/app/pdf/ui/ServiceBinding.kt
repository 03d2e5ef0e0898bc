// Stand-in for an unidentified library internal bound to a service: its connection, context and
// registry of entries.
package app.pdf.ui

import android.content.Context
import android.content.ServiceConnection

open class ServiceBinding(@JvmField val context: Context) {
    @JvmField
    var connection: ServiceConnection? = null

    @JvmField
    val registry = Registry()

    class Registry {
        @JvmField
        val entries: MutableMap<Any?, Any?> = HashMap()
    }
}
