// androidx.viewbinding's ViewBindings.findChildViewById under an invented name, arguments swapped
// (id first).
package util

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)
}
