// fragment's package-private Fragment.getEnterTransitionCallback, as the R8-merged copy of its
// transition code calls it from outside the package.
package app.workdb

import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment

fun Fragment.getEnterTransitionCallback(): SharedElementCallback? =
    Fragment::class.java.getDeclaredMethod("getEnterTransitionCallback").apply { isAccessible = true }.invoke(this) as SharedElementCallback?
