// app.media.SearchBarBinding: R8 merged under this one name a view binding of an included list-state
// layout with library internals (animation spec, capture options) that other code reaches. Here:
// the binding role, which keeps the included layout's root.
package app.media

import android.view.View

class SearchBarBinding(val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View): SearchBarBinding = SearchBarBinding(view)
    }
}
