/*
 * Binds an inflated loading block by finding its spinner and parent layout, failing at bind time
 * if either is missing.
 */
package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.garreno.app.R

/**
 * Binding of the loading block (layout view_loading): its spinner pb_loading inside ll_parent.
 */
class LoadingBinding(
    private val rootView: View,
    @JvmField val pb_loading: ProgressBar,
    @JvmField val ll_parent: LinearLayout,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Lets Java callers write LoadingBinding.bind(view) directly, without going through
         * Companion.
         */
        @JvmStatic
        fun bind(view: View): LoadingBinding {
            // Each required view is null-checked and named by its resource name, so a layout
            // lacking either id fails here instead of on first use.
            val progress = view.findViewById<ProgressBar>(R.id.pb_loading)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pb_loading))
            val parent = view.findViewById<LinearLayout>(R.id.ll_parent)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_parent))
            // The view passed in becomes the root as it is; only the two children are looked up.
            return LoadingBinding(view, progress, parent)
        }
    }
}
