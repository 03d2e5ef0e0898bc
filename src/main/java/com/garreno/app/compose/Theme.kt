/*
 * Wraps composable content in a MaterialTheme whose colour set is picked by a boolean read from
 * the app's main style, with shared typography and shapes.
 */
package com.garreno.app.compose

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.garreno.app.R
import palette.Primary
import palette.PrimaryVariant
import palette.Secondary
import theme.AppShapes
import theme.AppTypography

/**
 * The light set uses white as secondary, while the dark set takes Secondary from the palette; both
 * share the same primary pair.
 */
private val lightColors: Colors = lightColors(
    primary = Primary,
    primaryVariant = PrimaryVariant,
    secondary = Color.White,
)

private val darkColors: Colors = darkColors(
    primary = Primary,
    primaryVariant = PrimaryVariant,
    secondary = Secondary,
)

@Composable
fun EntregaDigitalTheme(content: @Composable () -> Unit) {
    // Resolves the attributes listed in R.styleable.AppTheme against the R.style.Theme_EDM_Main
    // style, on every composition.
    val args = LocalContext.current.obtainStyledAttributes(
        R.style.Theme_EDM_Main,
        R.styleable.AppTheme
    )
    // The first attribute of the styleable tells whether the dark palette is used
    val themeDark = args.getBoolean(0, false)
    // If the attribute is absent, the default false selects the light colours.
    val colors = if (themeDark) darkColors else lightColors

    MaterialTheme(colors, AppTypography, AppShapes, content)

    // The TypedArray is released only after its value has been read.
    args.recycle()
}
