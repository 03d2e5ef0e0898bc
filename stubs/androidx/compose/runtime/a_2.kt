// Stand-in for Compose runtime's MainThreadId under an R8 name (compose is not obfuscated, so this name exists only
// in the rewritten code): the main thread's id.
package androidx.compose.runtime

import android.os.Looper

object a_2 {
    @JvmField
    val a: Long = Looper.getMainLooper().thread.id
}
