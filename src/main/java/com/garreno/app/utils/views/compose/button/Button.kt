/*
 * Wraps Compose Material's Button. The label uses the app's 15sp title style, and taps go straight
 * to onClick.
 */
package com.garreno.app.utils.views.compose.button

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import typography.titleTextStyle
import androidx.compose.ui.unit.sp

/**
 * The app's filled button with a one-line label.
 */
@Composable
fun Button(modifier: Modifier, text: String, onClick: () -> Unit) {
    androidx.compose.material.Button(onClick = onClick, modifier = modifier) {
        // maxLines = 1 keeps a long label on a single line.
        Text(text = text, maxLines = 1, style = titleTextStyle(15.sp))
    }
}
