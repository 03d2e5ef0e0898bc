// app.media.EmptyViewBinding: R8 merged under this one name a view binding of an included list-state
// layout with media's MediaControllerCompat. Here: the binding role, which keeps the included
// layout's root.
package app.media

import android.view.View

class EmptyViewBinding(val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View): EmptyViewBinding = EmptyViewBinding(view)
    }
}
