// androidx.core's bundleOf (an inline function R8 copied out) under an invented name.
package app.bundles

import android.os.Bundle
import androidx.core.os.bundleOf

object BundleBuilder {
    fun of(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
