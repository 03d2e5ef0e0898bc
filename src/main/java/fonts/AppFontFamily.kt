package fonts

import androidx.compose.ui.text.font.FontFamily
import typography.AppFonts

/** The app font, as the gamification screens name it. */
val AppFontFamily: FontFamily get() = AppFonts.defaultFamily
