// Stand-in for media3-session's SessionCommand (an invented name): its action, bundled with it.
package pdf.ui

import android.os.Bundle

class SessionCommand(val customAction: String) {
    fun toBundle(): Bundle = Bundle().apply { putString("customAction", customAction) }
}
