// The R8 static host of ViewBindings.findChildViewById under the audio player's name (findChild).
package viewlookup

import android.view.View

object ViewLookup {
    fun findChild(id: Int, rootView: View): View? = lookup.Lookups.findChildViewById(id, rootView)
}
