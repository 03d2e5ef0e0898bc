// androidx.viewbinding's ViewBindings.findChildViewById under the name the multi-view list uses
// (id first; the caller casts the view).
package views

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
