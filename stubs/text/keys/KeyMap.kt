@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Stand-in for Compose foundation's internal KeyMapping (an invented name).
package text.keys

import android.view.KeyEvent
import androidx.compose.foundation.text.KeyCommand

interface KeyMap {
    fun commandFor(event: KeyEvent): KeyCommand?
}
