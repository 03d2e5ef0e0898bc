// Stand-in for appcompat's MenuBuilder under an R8 name (appcompat is not obfuscated, so this name exists only in
// the rewritten code): its context and callback.
package androidx.appcompat.view.menu

import android.content.Context

open class k(val context: Context?) {
    private var menuCallback: Any? = null

    fun setCallback(callback: Any?) {
        menuCallback = callback
    }
}
