// Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatApi25Impl (an invented name): the
// platform's InputContentInfo.
package inputcontent

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

class PlatformInputContent(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
    val inputContentInfo = InputContentInfo(contentUri, description, linkUri)
}
