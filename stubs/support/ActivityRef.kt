// Stand-in for Zoomy's ActivityContainer (not served), R8-merged under an invented name (kind 14):
// holds the activity the zoom overlay would attach to.
package support

import android.app.Activity

class ActivityRef(val kind: Int, val flag: Boolean) {
    var activity: Activity? = null
}
