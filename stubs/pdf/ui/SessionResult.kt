// Stand-in for media3-session's SessionResult: b is the result code, c its extras.
package pdf.ui

import android.os.Bundle

class SessionResult(@JvmField val b: Int, @JvmField val c: Bundle = Bundle.EMPTY)
