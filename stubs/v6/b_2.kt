// Stand-in for the R8 name of the app's text styles (typography): a is the title style, b the
// subtitle style, in a size and colour; the compiled callers pass their composer along.
package v6

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import typography.subtitleTextStyle
import typography.titleTextStyle

object b_2 {
    @JvmStatic
    fun a(fontSize: TextUnit, color: Color, composer: Composer, changed: Int): TextStyle = titleTextStyle(fontSize, color)

    @JvmStatic
    fun b(fontSize: TextUnit, color: Color, composer: Composer, changed: Int): TextStyle = subtitleTextStyle(fontSize, color)
}
