// Stand-in for OneSignal 4's BundleCompat (PersistableBundle implementation) under its R8 name: c = the bundle,
// h = put the JSON payload.
package com.onesignal

import android.os.PersistableBundle

class v0_2(val kind: Int, val flag: Boolean) {
    @JvmField
    var c: Any? = null

    fun h(jsonPayload: String) {
        (c as PersistableBundle?)?.putString("json_payload", jsonPayload)
    }
}
