// Stand-in for Compose foundation's internal MappedKeys (an invented name): the keys the text key mapping reads.
package text.keys

import androidx.compose.ui.input.key.Key

object TextKeys {
    val directionLeft = Key.DirectionLeft
    val directionRight = Key.DirectionRight
    val directionUp = Key.DirectionUp
    val directionDown = Key.DirectionDown
    val deleteCharShortcut = Key.H
    val forwardDelete = Key.Delete
    val backspace = Key.Backspace
    val deselectShortcut = Key.Backslash
    val moveHome = Key.MoveHome
    val moveEnd = Key.MoveEnd
}
