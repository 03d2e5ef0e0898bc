// Stand-in for an unidentified library loader of URIs.
package loader

import android.net.Uri

open class UriLoader {
    @JvmField
    var loading: Boolean = false

    open fun load(uri: Uri) {
    }
}
