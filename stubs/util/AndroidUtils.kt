// R8 static host: viewbinding's ViewBindings.findChildViewById, and Dagger's AndroidSupportInjection.inject
// (the app injects through Koin, so inject does nothing here).
package util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

object AndroidUtils {
    @JvmStatic
    fun inject(fragment: Fragment) {
    }

    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
