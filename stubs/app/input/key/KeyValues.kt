// Stand-in for Compose ui's Key equality (an invented name).
package app.input.key

import androidx.compose.ui.input.key.Key

object KeyValues {
    fun same(first: Key, second: Key): Boolean = first == second
}
