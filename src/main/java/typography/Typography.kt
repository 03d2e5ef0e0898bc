package typography

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** The app's font. */
object AppFonts {
    val defaultFamily: FontFamily = FontFamily.Default
}

/** Titles: bold, in the app font. */
fun titleTextStyle(fontSize: TextUnit, color: Color = Color.Unspecified): TextStyle =
    TextStyle(color = color, fontSize = fontSize, fontWeight = FontWeight.Bold, fontFamily = AppFonts.defaultFamily)

/** Subtitles and secondary text: regular, in the app font. */
fun subtitleTextStyle(fontSize: TextUnit, color: Color = Color.Unspecified): TextStyle =
    TextStyle(color = color, fontSize = fontSize, fontWeight = FontWeight.Normal, fontFamily = AppFonts.defaultFamily)

object TextStyles {
    /**
     * Labels: medium weight, in the app font. Compiled callers pass their composer and change
     * flags along; the style needs neither.
     */
    fun style(fontSize: TextUnit, color: Color, composer: Composer?, changed: Int): TextStyle =
        TextStyle(color = color, fontSize = fontSize, fontWeight = FontWeight.Medium, fontFamily = AppFonts.defaultFamily)
}
