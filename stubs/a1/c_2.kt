// androidx.core's bundleOf under the obfuscated facade a1.c_2: e(pairs) is bundleOf(pairs), d() an
// empty bundle.
package a1

import android.os.Bundle
import androidx.core.os.bundleOf

object c_2 {
    @JvmStatic
    fun e(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun d(): Bundle = bundleOf()
}
