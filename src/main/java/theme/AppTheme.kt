package theme

import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.ui.text.font.FontFamily
import typography.AppFonts

/** The app font, as the gamification rules screen names it. */
val appFontFamily: FontFamily get() = AppFonts.defaultFamily

val AppTypography = Typography(defaultFontFamily = AppFonts.defaultFamily)

val AppShapes = Shapes()
