// Stand-in for Compose ui's Key(nativeKeyCode) (an invented name).
package app.input

import androidx.compose.ui.input.key.Key

object KeyCodes {
    fun fromNative(keyCode: Int): Key = Key(keyCode)
}
