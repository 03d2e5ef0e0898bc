// Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatImpl (an invented name).
package input

import android.content.ClipDescription
import android.net.Uri

interface ContentInfoSource {
    fun getContentUri(): Uri?

    fun getDescription(): ClipDescription?

    fun getLinkUri(): Uri?

    fun getInputContentInfo(): Any?

    fun requestPermission()

    fun releasePermission()
}
