/*
 * Inflates the in-app browser layout and hands back its root, toolbar pair and WebView through the
 * ViewBinding interface.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.garreno.app.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

/**
 * Binding of the in-app browser (layout fragment_webview): its top bar as the pair (bar, toolbar)
 * and the web view.
 */
class FragmentWebviewBinding(
    private val rootView: View,
    val toolbar: Pair<AppBarLayout, MaterialToolbar>,
    val webView: WebView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates first, then finds the toolbar and casts its direct parent to AppBarLayout, so
         * the layout must place the toolbar straight inside an AppBarLayout. A missing toolbar
         * fails on toolbar.parent, and a missing webView fails at the non-null constructor
         * parameter; both fail with a NullPointerException.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWebviewBinding {
            val view = inflater.inflate(R.layout.fragment_webview, parent, attachToParent)
            val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
            return FragmentWebviewBinding(view, Pair(toolbar.parent as AppBarLayout, toolbar), view.findViewById(R.id.webView))
        }
    }
}
