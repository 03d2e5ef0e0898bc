// app.media.EmptyViewBinding: R8 merged under this one name a view binding of an included list-state
// layout (it keeps the included layout's root) and media's MediaControllerCompat (made from a session
// token; callbacks registered on it).
package app.media

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.view.View

class EmptyViewBinding {
    val root: View?

    constructor(root: View) {
        this.root = root
    }

    constructor(context: Context, token: MediaSessionCompat.Token) {
        this.root = null
    }

    fun registerCallback(callback: Any?, handler: Any?) {
    }

    companion object {
        @JvmStatic
        fun bind(view: View): EmptyViewBinding = EmptyViewBinding(view)
    }
}
