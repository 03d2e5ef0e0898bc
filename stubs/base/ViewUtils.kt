// Stand-in for an R8 static host (invented name): Kotlin's checked-parameter LayoutInflater inflate
// and a string concatenation helper.
package base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewUtils {
    fun inflate(parent: ViewGroup, paramName: String, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)

    fun concatWith(first: String, separator: String, second: String): String = first + separator + second
}
