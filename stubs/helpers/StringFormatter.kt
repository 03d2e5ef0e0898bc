// Stand-in for an R8 static host (invented name) of small view helpers: here LayoutInflater's
// inflate behind a parent null-check.
package helpers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object StringFormatter {
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)
}
