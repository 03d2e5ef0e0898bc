// androidx.core's bundleOf under an invented name.
package extensions

import android.os.Bundle

object BundleUtil {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
